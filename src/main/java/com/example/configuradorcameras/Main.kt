/*
 * Runs the app in one desktop window; closing the window exits the application.
 */
package com.example.configuradorcameras

import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application

fun main() = application {
  Window(onCloseRequest = ::exitApplication, title = "Configurador de Câmeras") { UnifiedFratarApp() }
}
