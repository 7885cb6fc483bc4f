package com.example.configuradorcameras

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import com.example.configuradorcameras.`ComposableSingletons$UnifiedFratarAppKt` as Shared
import java.net.URI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

private enum class Screen { Home, Points, Projects, Local }

private val gap = Arrangement.spacedBy(8.dp)

/** The url of a newer build from the update manifest; null when it isn't newer or can't be read. */
internal fun newerApk(): String? = runCatching {
  JSONObject(URI(System.getProperty("apk.manifest.url", BuildConfig.APK_MANIFEST_URL)).toURL().readText())
}.getOrNull()?.takeIf { it.optInt("versionCode") > BuildConfig.VERSION_CODE }?.optString("url")

@Composable
fun UnifiedFratarApp() {
  val uri = LocalUriHandler.current
  var screen by remember { mutableStateOf(Screen.Home) }
  var update by remember { mutableStateOf<String?>(null) }
  LaunchedEffect(Unit) { update = withContext(Dispatchers.IO) { newerApk() } }
  MaterialTheme {
    Surface(Modifier.fillMaxSize()) {
      Column(Modifier.padding(16.dp), verticalArrangement = gap) {
        val home = { screen = Screen.Home }
        when (screen) {
          Screen.Home -> {
            val camera = System.getProperty("camera.api.url", BuildConfig.CAMERA_API_URL)
            val tall = Modifier.fillMaxWidth().height(120.dp)
            Card({ uri.openUri(camera) }, tall, content = Shared.`lambda$_927728456`)
            Card({ screen = Screen.Points }, tall, content = Shared.`lambda$_1964738857`)
            Button({ screen = Screen.Projects }, Modifier.fillMaxWidth(),
                content = Shared.`lambda$2065884430`)
            Card({ screen = Screen.Local }, Modifier.fillMaxWidth(), content = Shared.`lambda$109281945`)
          }
          Screen.Points -> Button(home, content = Shared.`lambda$465780941`)
          Screen.Projects -> Button(home, content = Shared.`lambda$_1898840279`)
          Screen.Local -> Button(home, content = Shared.`lambda$1897714142`)
        }
      }
    }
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
