/*
 * Drives the app through Compose UI tests, finding nodes by visible text and checking screens and
 * the CSV files written. start points the camera, manifest and export properties at fixed or
 * temporary places before composing, and installs a URI handler that only records what would open.
 * Unless told otherwise it then adds AC01 and BX02 from the points list, their locals holding
 * commas for the CSV quoting, and each test goes on from that list.
 */
package com.example.configuradorcameras

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.v2.createComposeRule
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class UnifiedFratarAppTest {
  @get:Rule val rule = createComposeRule()
  @get:Rule val dir = TemporaryFolder()
  /**
   * URIs the app asked to open, in order, instead of launching them.
   */
  private val opened = mutableListOf<String>()

  private fun start(points: Boolean = true, pickImage: () -> String? = { null }) {
    System.setProperty("camera.api.url", "http://localhost/")
    // The manifest exists only if a test writes it first, so by default the read fails and no
    // prompt appears.
    System.setProperty("apk.manifest.url", File(dir.root, "manifest.json").toURI().toString())
    System.setProperty("export.dir", dir.root.path)
    rule.setContent {
      CompositionLocalProvider(LocalUriHandler provides object : UriHandler {
        override fun openUri(uri: String) { opened += uri }
      }) { UnifiedFratarApp(pickImage) }
    }
    if (!points) return
    click("Pesquisa CCV")
    for (name in listOf("AC01", "BX02")) {
      click("Adicionar Novo Ponto")
      rule.onNodeWithText("Nome do Ponto").performTextInput(name)
      rule.onNodeWithText("Local").performTextInput("Local $name, 1")
      click("Adicionar")
    }
  }

  private fun click(text: String) = rule.onNodeWithText(text).performClick()

  private fun exported(name: String) = File(dir.root, name).readText()

  @Test fun homeEntriesReachTheirScreens() {
    start(points = false)
    click("Conectar Camera")
    assertEquals(listOf("http://localhost/"), opened)
    for (entry in listOf("Pesquisa CCV", "Gerenciar Projetos", "Visualizar Banco Local")) {
      click(entry)
      rule.onNodeWithText("Conectar Camera").assertDoesNotExist()
      click("Voltar")
    }
  }

  @Test fun updatePromptOnlyForNewerManifest() {
    val manifest = File(dir.root, "manifest.json")
    manifest.writeText("""{"versionCode": 31500, "url": "http://localhost/app.apk"}""")
    start(points = false)
    // The read runs on the IO dispatcher, so the prompt appears only after that work ends.
    rule.waitUntil { rule.onAllNodesWithText("Atualizar agora").fetchSemanticsNodes().any() }
    click("Atualizar agora")
    assertEquals(listOf("http://localhost/app.apk"), opened)
    rule.onNodeWithText("Nova versão disponível").assertDoesNotExist()
    manifest.writeText("""{"versionCode": 31400, "url": "http://localhost/app.apk"}""")
    // The two versionCode values must lie on either side of BuildConfig.VERSION_CODE for this and
    // the prompt above to hold.
    assertNull(newerApk())
    manifest.writeText("{")
    assertNull(newerApk())
  }

  @Test fun pointsSearchEventAndFilter() {
    start()
    rule.onNodeWithText("Nome ou código do ponto").performTextInput("bx")
    rule.onNodeWithText("AC01").assertDoesNotExist()
    click("BX02")
    click("Troca bateria")
    rule.onNodeWithText("Nome ou código do ponto").performTextClearance()
    // Bateria also matches BX02's status line; onFirst takes the filter button, since the filter
    // row is drawn before the list.
    rule.onAllNodesWithText("Bateria").onFirst().performClick()
    rule.onNodeWithText("AC01").assertDoesNotExist()
    rule.onNodeWithText("BX02").assertExists()
  }

  @Test fun mapMarkerPopupRecordsEvents() {
    start()
    click("Local BX02, 1")
    // BX02 shows in the list and on its map card; the map panel is composed last, so onLast is its
    // marker.
    rule.onAllNodesWithText("BX02").onLast().performClick()
    click("Retirada")
    rule.onNodeWithContentDescription("Fechar mapa").performClick()
    rule.onAllNodesWithText("Retirado").assertCountEquals(2)
  }

  @Test fun installationRecordKeepsImageAndCoveredPoints() {
    start { "poste.jpg" }
    click("AC01")
    click("Registrar ocorrência")
    click("Câmera 2")
    click("Trocar imagem da instalação")
    rule.onNodeWithText("poste.jpg").assertExists()
    click("Continuar")
    click("Pontos cobertos por esta câmera")
    click("BX02")
    click("Continuar")
    click("Pontos cobertos por esta câmera")
    // isToggleable singles out the dialog row, as the card behind it also lists BX02 once covered.
    rule.onNode(hasText("BX02") and isToggleable()).performClick()
    click("Cancelar")
    rule.onNodeWithText("BX02").assertExists()
    click("Concluído")
    rule.onAllNodesWithText("Instalado").assertCountEquals(2)
  }

  @Test fun projectExportAndTwoStepDelete() {
    start()
    click("Voltar")
    click("Gerenciar Projetos")
    click("Exportação do Projeto")
    // Three quoted columns, so the comma inside each local stays in its field.
    assertEquals("\"AC01\",\"Local AC01, 1\",\"Sem evento\"\n\"BX02\",\"Local BX02, 1\",\"Sem evento\"\n", exported("projeto.csv"))
    click("OK")
    click("Apagar projeto local?")
    click("Cancelar")
    click("Apagar projeto local?")
    click("Apagar definitivamente")
    click("Cancelar")
    rule.onNodeWithText("2").assertExists()
    click("Apagar projeto local?")
    click("Apagar definitivamente")
    click("Continuar")
    rule.onNodeWithText("0").assertExists()
  }

  @Test fun localExportHoldsEveryPointAndEvent() {
    start()
    click("BX02")
    click("Troca bateria")
    click("Retirada")
    click("Voltar")
    click("Visualizar Banco Local")
    click("Exportação do Banco Local")
    // The first OK writes the file from the confirm prompt; the second closes the prompt showing
    // where it went.
    click("OK")
    click("OK")
    assertEquals("\"AC01\",\"Local AC01, 1\",\"Sem evento\",\"\",\"\",\"\",\"\",\"\"\n" +
        "\"BX02\",\"Local BX02, 1\",\"Retirado\",\"Bateria|Retirado\",\"\",\"\",\"\",\"\"\n", exported("banco_local.csv"))
  }
}
