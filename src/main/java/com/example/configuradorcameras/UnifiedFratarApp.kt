/*
 * Keeps a list of survey points, records camera events on them and exports them as CSV.
 * UnifiedFratarApp owns the point list and the current screen, and hands the list plus navigation
 * callbacks to each screen, so a change made on one screen shows on the others. Point holds its
 * data in Compose state, so recording an event, choosing an image or replacing covered points
 * redraws whatever shows them. A manifest check runs once at start off the UI thread and may raise
 * an update dialog.
 */
package com.example.configuradorcameras

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import com.example.configuradorcameras.`ComposableSingletons$UnifiedFratarAppKt` as Shared
import java.io.File
import java.net.URI
import javax.imageio.ImageIO
import javax.swing.JFileChooser
import javax.swing.filechooser.FileNameExtensionFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/** In the order of the status filter buttons. */
internal enum class Status(val text: String) {
  /**
   * The filter row pairs these entries with its labels by position, so reordering them changes
   * what each button filters; None picks points with no event yet.
   */
  Installed("Instalado"), Removed("Retirado"), Battery("Bateria"), None("Sem evento")
}

/** Cameras are indexed as their buttons: Principal, then Câmera 2. */
internal class Point(val name: String, val local: String) {
  /**
   * Set only through record in this code, so it equals the last entry of history, or None while
   * history is empty.
   */
  var status by mutableStateOf(Status.None)
  val history = mutableStateListOf<Status>()
  /**
   * Indexed by camera, 0 or 1; each slot holds a picked file name and is empty until one is
   * chosen.
   */
  val images = mutableStateListOf("", "")
  /**
   * RecordScreen swaps a whole new list into a slot on confirm, and that assignment is what the
   * state list observes.
   */
  val covers = mutableStateListOf(listOf<String>(), listOf())

  fun record(event: Status) {
    status = event
    history += event
  }

  /** One export line; the projects export keeps the first three columns. */
  fun row() = listOf(name, local, status.text, history.joinToString("|") { it.text },
      images[0], covers[0].joinToString("|"), images[1], covers[1].joinToString("|"))
}

/**
 * Matches the name only, case-insensitively; an empty query keeps every point. Example: "bx" keeps
 * BX02 and drops AC01.
 */
internal fun List<Point>.named(query: String) = filter { it.name.contains(query, ignoreCase = true) }

private enum class Screen { Home, Points, Record, Projects, Local }

private val gap = Arrangement.spacedBy(8.dp)

/** The url of a newer build from the update manifest; null when it isn't newer or can't be read. */
internal fun newerApk(): String? = runCatching {
  // runCatching turns any failure into null: a bad URL, a failed read, or text JSONObject can't
  // parse. A missing versionCode reads as 0. The apk.manifest.url property, when set, replaces the
  // built-in address.
  JSONObject(URI(System.getProperty("apk.manifest.url", BuildConfig.APK_MANIFEST_URL)).toURL().readText())
}.getOrNull()?.takeIf { it.optInt("versionCode") > BuildConfig.VERSION_CODE }?.optString("url")

/**
 * Uses the export.dir property's folder, else the user's home; the file itself is only made by
 * writeCsv.
 */
internal fun exportFile(name: String) =
  File(System.getProperty("export.dir", System.getProperty("user.home")), name)

/** Every value is quoted, so a comma in a Local stays in its column. */
internal fun File.writeCsv(rows: List<List<String>>) = apply {
  // Inner quotes are doubled, so a"b is written "a""b", and every row ends in a newline. The file
  // is overwritten each time, and apply returns it so callers can show its path.
  writeText(rows.joinToString("") { row -> row.joinToString(",", postfix = "\n") { "\"${it.replace("\"", "\"\"")}\"" } })
}

internal fun chooseImage(): String? = JFileChooser().run {
  fileFilter = ImageIO.getReaderFileSuffixes().let { FileNameExtensionFilter(it.joinToString(), *it) }
  // Only the file name is kept, not its folder; cancelling gives null, which callers treat as no
  // change.
  if (showOpenDialog(null) == JFileChooser.APPROVE_OPTION) selectedFile.name else null
}

@Composable
fun UnifiedFratarApp(pickImage: () -> String? = ::chooseImage) {
  val uri = LocalUriHandler.current
  // Created once and passed to every screen, so points added or edited on one appear on all.
  val points = remember { mutableStateListOf<Point>() }
  var screen by remember { mutableStateOf(Screen.Home) }
  // The point last opened from the list or the map; RecordScreen edits this same object, so its
  // changes land in points.
  var record by remember { mutableStateOf(Point("", "")) }
  var update by remember { mutableStateOf<String?>(null) }
  // Runs once; the blocking manifest read happens on the IO dispatcher, and a non-null url raises
  // the prompt below.
  LaunchedEffect(Unit) { update = withContext(Dispatchers.IO) { newerApk() } }
  MaterialTheme {
    Surface(Modifier.fillMaxSize()) {
      Column(Modifier.padding(16.dp), verticalArrangement = gap) {
        val home = { screen = Screen.Home }
        when (screen) {
          Screen.Home -> {
            // The camera.api.url property overrides the built-in address that the first card
            // opens.
            val camera = System.getProperty("camera.api.url", BuildConfig.CAMERA_API_URL)
            val tall = Modifier.fillMaxWidth().height(120.dp)
            Card({ uri.openUri(camera) }, tall, content = Shared.`lambda$_927728456`)
            Card({ screen = Screen.Points }, tall, content = Shared.`lambda$_1964738857`)
            Button({ screen = Screen.Projects }, Modifier.fillMaxWidth(),
                content = Shared.`lambda$2065884430`)
            Card({ screen = Screen.Local }, Modifier.fillMaxWidth(), content = Shared.`lambda$109281945`)
          }
          // Opening a point stores it in record before switching, so RecordScreen gets that point.
          Screen.Points -> PointsScreen(points, home) { record = it; screen = Screen.Record }
          Screen.Record -> RecordScreen(record, points, pickImage) { screen = Screen.Points }
          Screen.Projects -> ProjectsScreen(points, home)
          Screen.Local -> LocalScreen(points, home)
        }
      }
    }
    // Closing and confirming both clear update, so the prompt shows at most once per start.
    update?.let { url ->
      Prompt({ update = null }, Shared.`lambda$1049494122`,
          { uri.openUri(url); update = null }, Shared.`lambda$_1798892308`, Shared.`lambda$_1768370255`)
    }
  }
}

/** An AlertDialog whose dismiss button, like a tap outside it, calls [close]. */
@Composable
private fun Prompt(close: () -> Unit, confirm: @Composable RowScope.() -> Unit, onConfirm: () -> Unit,
    dismiss: (@Composable RowScope.() -> Unit)? = null, title: (@Composable () -> Unit)? = null,
    text: (@Composable () -> Unit)? = null) =
  AlertDialog(close, { TextButton(onConfirm, content = confirm) },
      dismissButton = { dismiss?.let { TextButton(close, content = it) } }, title = title, text = text)

/** Labelled with the title of the dialog it leads to. */
@Composable
private fun Opens(title: @Composable () -> Unit, onClick: () -> Unit) = OutlinedButton(onClick) { title() }

/** A point's events, the same from its row in the list and from its marker on the map. */
@Composable
private fun Actions(p: Point, open: (Point) -> Unit, close: () -> Unit,
    vararg labels: @Composable RowScope.() -> Unit) = Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
  // labels are positional: 0 records Battery, 1 records Removed, 2 opens p for recording and 3
  // closes the row; fewer than four labels throws.
  TextButton({ p.record(Status.Battery) }, content = labels[0])
  TextButton({ p.record(Status.Removed) }, content = labels[1])
  TextButton({ open(p) }, content = labels[2])
  TextButton(close, content = labels[3])
}

@Composable
private fun PointsScreen(points: MutableList<Point>, back: () -> Unit, open: (Point) -> Unit) {
  var query by remember { mutableStateOf("") }
  var filter by remember { mutableStateOf<Status?>(null) }
  var adding by remember { mutableStateOf(false) }
  // The one point whose actions show; tapping another row moves them there.
  var acting by remember { mutableStateOf<Point?>(null) }
  var map by remember { mutableStateOf(false) }
  Box(Modifier.fillMaxSize()) {
    Column(Modifier.verticalScroll(rememberScrollState()), verticalArrangement = gap) {
      Button(back, content = Shared.`lambda$465780941`)
      TextField(query, { query = it }, label = Shared.`lambda$_271492767`,
          placeholder = Shared.`lambda$2029164258`)
      Row(horizontalArrangement = gap) {
        // Tapping the active filter clears it and tapping another selects it, so at most one
        // filter holds at a time.
        Status.entries.zip(listOf(Shared.`lambda$_1647496191`, Shared.`lambda$1624362616`,
            Shared.`lambda$_478090887`, Shared.`lambda$1714422906`)).forEach { (status, label) ->
          if (filter == status) Button({ filter = null }, content = label)
          else OutlinedButton({ filter = status }, content = label)
        }
      }
      Button({ adding = true }, content = Shared.`lambda$1118489259`)
      // Both conditions must hold. Example: query "bx" with the Battery filter shows BX02 only
      // while its last event is Battery.
      points.named(query).filter { filter == null || it.status == filter }.forEach { p ->
        Column(Modifier.fillMaxWidth().clickable { acting = p }.padding(8.dp)) {
          Text(p.name, style = MaterialTheme.typography.titleMedium)
          Text(p.local, Modifier.clickable { map = true }, MaterialTheme.colorScheme.primary)
          Text(p.status.text)
          if (acting == p) Actions(p, open, { acting = null }, Shared.`lambda$667867563`,
              Shared.`lambda$_1124761630`, Shared.`lambda$_40275568`, Shared.`lambda$_81246250`)
        }
      }
    }
    if (map) MapPanel(points, open) { map = false }
  }
  // name and local are remembered inside this branch, so they start empty each time the dialog
  // opens.
  if (adding) {
    var name by remember { mutableStateOf("") }
    var local by remember { mutableStateOf("") }
    // Confirming appends a point with whatever was typed, status None and no history.
    Prompt({ adding = false }, Shared.`lambda$_1948335337`,
        { points += Point(name, local); adding = false }, Shared.`lambda$_230382556`) {
      Column {
        TextField(name, { name = it }, label = Shared.`lambda$_1173131555`)
        TextField(local, { local = it }, label = Shared.`lambda$2126664724`)
      }
    }
  }
}

/** Stands in for the map renderer, which does not run here: a plain panel with one marker a point. */
@Composable
private fun MapPanel(points: List<Point>, open: (Point) -> Unit, close: () -> Unit) {
  var mine by remember { mutableStateOf<String?>(null) }
  // As with acting in PointsScreen, only one marker's actions show at a time.
  var popup by remember { mutableStateOf<Point?>(null) }
  Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.secondaryContainer) {
    Box {
      Column(Modifier.verticalScroll(rememberScrollState()), verticalArrangement = gap) {
        IconButton(close, content = Shared.`lambda$_1345951476`)
        mine?.let { Card { Text(it, Modifier.padding(8.dp)) } }
        points.forEach { p ->
          Card({ popup = p }) {
            Column(Modifier.padding(8.dp)) {
              Text(p.name, style = MaterialTheme.typography.titleMedium)
              Text(p.local)
              if (popup == p) Actions(p, open, { popup = null }, Shared.`lambda$_1556829753`,
                  Shared.`lambda$1808263088`, Shared.`lambda$_1040750037`, Shared.`lambda$241867584`)
            }
          }
        }
      }
      // Floats over the marker list; each press reads the position again and replaces the shown
      // text.
      FloatingActionButton({ mine = "${DeviceLocation.current()}" },
          Modifier.align(Alignment.BottomEnd).padding(16.dp), content = Shared.`lambda$_1746770675`)
    }
  }
}

@Composable
private fun RecordScreen(p: Point, points: List<Point>, pickImage: () -> String?, done: () -> Unit) {
  // Step 1 picks a camera and its image, step 2 edits covers and finishes; both reset to step 1
  // and camera 0 on each entry, as leaving the screen drops this state.
  var step by remember { mutableStateOf(1) }
  var camera by remember { mutableStateOf(0) }
  var editing by remember { mutableStateOf(false) }
  // These lay out in the caller's Column, since RecordScreen adds no container of its own.
  Text(p.name, style = MaterialTheme.typography.titleLarge)
  if (step == 1) {
    Button(done, content = Shared.`lambda$933997046`)
    Row(horizontalArrangement = gap) {
      // The selected camera is a filled button that does nothing; the other is outlined and
      // switches to it.
      if (camera == 0) Button({}, content = Shared.`lambda$401904933`)
      else OutlinedButton({ camera = 0 }, content = Shared.`lambda$_373884880`)
      if (camera == 1) Button({}, content = Shared.`lambda$_1232043044`)
      else OutlinedButton({ camera = 1 }, content = Shared.`lambda$558256167`)
    }
    // The name is written into p at once, so it stays even if the user leaves without finishing.
    OutlinedButton({ pickImage()?.let { p.images[camera] = it } }, content = Shared.`lambda$_433662402`)
    Text(p.images[camera])
    Button({ step = 2 }, content = Shared.`lambda$346179678`)
  } else {
    Button({ step = 1 }, content = Shared.`lambda$_881982566`)
    Card({ editing = true }, Modifier.fillMaxWidth()) {
      Column(Modifier.padding(16.dp)) {
        Shared.`lambda$898564405`()
        p.covers[camera].forEach { Text(it) }
      }
    }
    // Only finishing records Installed.
    Button({ p.record(Status.Installed); done() }, content = Shared.`lambda$_1885032055`)
  }
  if (editing) {
    // A copy seeded from the camera's covers each time the dialog opens; only confirming copies it
    // back, so dismissing drops the ticks.
    val ticks = remember { p.covers[camera].toMutableStateList() }
    var query by remember { mutableStateOf("") }
    Prompt({ editing = false }, Shared.`lambda$_268007076`,
        { p.covers[camera] = ticks.toList(); editing = false }, Shared.`lambda$2096458394`,
        Shared.`lambda$898564405`) {
      Column(Modifier.verticalScroll(rememberScrollState())) {
        TextField(query, { query = it }, label = Shared.`lambda$134915396`)
        // The whole row toggles the name in ticks; the Checkbox has no handler, so the tap goes to
        // the row.
        points.named(query).forEach { o ->
          Row(Modifier.toggleable(o.name in ticks) { if (it) ticks += o.name else ticks -= o.name },
              verticalAlignment = Alignment.CenterVertically) {
            Checkbox(o.name in ticks, null)
            Text(o.name)
          }
        }
      }
    }
  }
}

@Composable
private fun ProjectsScreen(points: MutableList<Point>, back: () -> Unit) {
  var exported by remember { mutableStateOf<File?>(null) }
  // 0 shows nothing, 1 the first warning, 2 the final confirmation; closing either resets to 0,
  // and confirming at 2 clears points for every screen.
  var deleting by remember { mutableStateOf(0) }
  Button(back, content = Shared.`lambda$_1898840279`)
  Text("${points.size}", style = MaterialTheme.typography.titleLarge)
  Opens(Shared.`lambda$_785637519`) {
    // Writes name, local and status only, overwriting any earlier projeto.csv.
    exported = exportFile("projeto.csv").writeCsv(points.map { it.row().take(3) })
  }
  Opens(Shared.`lambda$_284392038`) { deleting = 1 }
  exported?.let {
    Prompt({ exported = null }, Shared.`lambda$_1296983446`, { exported = null },
        title = Shared.`lambda$_785637519`) { Text(it.path) }
  }
  // The first prompt only leads to the second; only the second removes anything.
  if (deleting == 1) Prompt({ deleting = 0 }, Shared.`lambda$_982014094`,
      { deleting = 2 }, Shared.`lambda$1905227252`, Shared.`lambda$_284392038`)
  if (deleting == 2) Prompt({ deleting = 0 }, Shared.`lambda$_2061556141`,
      { points.clear(); deleting = 0 }, Shared.`lambda$825685205`, Shared.`lambda$795150009`,
      Shared.`lambda$91287034`)
}

@Composable
private fun LocalScreen(points: List<Point>, back: () -> Unit) {
  var asking by remember { mutableStateOf(false) }
  var written by remember { mutableStateOf<File?>(null) }
  val file = exportFile("banco_local.csv")
  // The camera labels from RecordScreen, so index i matches images[i] and covers[i].
  val cameras = listOf(Shared.`lambda$401904933`, Shared.`lambda$_1232043044`)
  Button(back, content = Shared.`lambda$1897714142`)
  Opens(Shared.`lambda$1059162597`) { asking = true }
  Column(Modifier.verticalScroll(rememberScrollState()), verticalArrangement = gap) {
    points.forEach { p ->
      Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(12.dp)) {
          Text("${p.name} · ${p.local} · ${p.status.text}", style = MaterialTheme.typography.titleMedium)
          Text(p.history.joinToString(" → ") { it.text })
          cameras.forEachIndexed { i, camera ->
            Row { camera(); Text(": ${p.images[i]} ${p.covers[i].joinToString()}") }
          }
        }
      }
    }
  }
  // The path shows before writing; confirming writes all eight columns for every point and then
  // opens the result prompt.
  if (asking) Prompt({ asking = false }, Shared.`lambda$_665792308`,
      { written = file.writeCsv(points.map { it.row() }); asking = false },
      title = Shared.`lambda$1059162597`) { Text(file.path) }
  written?.let {
    Prompt({ written = null }, Shared.`lambda$_899884763`, { written = null },
        title = Shared.`lambda$83844780`) { Text(it.path) }
  }
}
