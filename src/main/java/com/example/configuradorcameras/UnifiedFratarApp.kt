package com.example.configuradorcameras

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import com.example.configuradorcameras.`ComposableSingletons$UnifiedFratarAppKt` as Shared

private enum class Screen { Home, Points, Projects, Local }

private val gap = Arrangement.spacedBy(8.dp)

@Composable
fun UnifiedFratarApp() {
  val uri = LocalUriHandler.current
  var screen by remember { mutableStateOf(Screen.Home) }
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
  }
}
