package com.example.configuradorcameras

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.v2.createComposeRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

class UnifiedFratarAppTest {
  @get:Rule val rule = createComposeRule()
  private val opened = mutableListOf<String>()

  private fun start() {
    System.setProperty("camera.api.url", "http://localhost/")
    rule.setContent {
      CompositionLocalProvider(LocalUriHandler provides object : UriHandler {
        override fun openUri(uri: String) { opened += uri }
      }) { UnifiedFratarApp() }
    }
  }

  private fun click(text: String) = rule.onNodeWithText(text).performClick()

  @Test fun homeEntriesReachTheirScreens() {
    start()
    click("Conectar Camera")
    assertEquals(listOf("http://localhost/"), opened)
    for (entry in listOf("Pesquisa CCV", "Gerenciar Projetos", "Visualizar Banco Local")) {
      click(entry)
      rule.onNodeWithText("Conectar Camera").assertDoesNotExist()
      click("Voltar")
    }
  }
}
