/*
 * Holds fixed pieces of screen content as composable lambdas, each stored in a val of one object,
 * so each lambda is built once and the same instance is passed wherever a screen needs that label,
 * title, icon or card body. None of them reads or keeps state. The only outside values they read
 * are MaterialTheme typography, colors and shapes, resolved from the theme around the call site.
 * The receiver type decides which slot a val fits: RowScope bodies match button content,
 * ColumnScope bodies match card content, and plain ones match title, text, label or placeholder
 * slots.
 */
package com.example.configuradorcameras

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ViewList
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.CloudSync
import androidx.compose.material.icons.filled.MyLocation
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Shared, state-free composable contents (button labels, titles, icons) used by the app screens. */
object `ComposableSingletons$UnifiedFratarAppKt` {
  /**
   * Several vals render identical content (Continuar, Cancelar, OK, Fechar, Principal, Câmera 2,
   * the Voltar back button). Each is a separate instance, so changing the wording in one leaves
   * the others unchanged.
   */
  internal val `lambda$_268007076`: @Composable RowScope.() -> Unit = {
    Text("Continuar")
  }

  internal val `lambda$2096458394`: @Composable RowScope.() -> Unit = {
    Text("Cancelar")
  }

  internal val `lambda$898564405`: @Composable () -> Unit = {
    Text("Pontos cobertos por esta câmera")
  }

  internal val `lambda$134915396`: @Composable () -> Unit = {
    Text("Buscar ponto")
  }

  internal val `lambda$1049494122`: @Composable RowScope.() -> Unit = {
    Text("Atualizar agora")
  }

  internal val `lambda$_1798892308`: @Composable RowScope.() -> Unit = {
    Text("Depois")
  }

  /**
   * The plain Text lambdas take their style from the surrounding LocalTextStyle, such as the one a
   * dialog title slot provides. This one sets titleMedium itself, so it keeps that style in
   * whatever slot it is placed.
   */
  internal val `lambda$_1768370255`: @Composable () -> Unit = {
    Text(text = "Nova versão disponível", style = MaterialTheme.typography.titleMedium)
  }

  /**
   * The icon has no content description because the Text beside it already names the action.
   * Screen readers therefore announce the label once, and the 8dp spacer separates the glyph from
   * the text.
   */
  internal val `lambda$2065884430`: @Composable RowScope.() -> Unit = {
    Icon(imageVector = Icons.Filled.CloudSync, contentDescription = null)
    Spacer(modifier = Modifier.width(8.dp))
    Text("Gerenciar Projetos")
  }

  /**
   * Card body laid out as a padded row: a large icon on the left and a title with description
   * stacked on the right.
   */
  internal val `lambda$109281945`: @Composable ColumnScope.() -> Unit = {
    Row(
      modifier = Modifier.fillMaxWidth().padding(16.dp),
      horizontalArrangement = Arrangement.spacedBy(12.dp),
      verticalAlignment = Alignment.CenterVertically
    ) {
      // Set to 32dp, larger than the 24dp Icon default, so it balances the two lines of text
      // beside it.
      Icon(imageVector = Icons.AutoMirrored.Filled.ViewList, contentDescription = null,
          modifier = Modifier.size(32.dp)
      )
      // weight(1f) gives this column whatever width is left. In a 360dp parent, the 16dp padding
      // on each side leaves 328dp; subtracting the 32dp icon and one 12dp gap gives 284dp. Long
      // descriptions wrap inside that width instead of pushing the icon out.
      Column(modifier = Modifier.weight(1f)) {
        Text(text = "Visualizar Banco Local",
            style = MaterialTheme.typography.titleMedium)
        // onSurfaceVariant with bodySmall makes the description read as secondary to the
        // titleMedium line above it.
        Text(
          "Auditar projetos, pontos, eventos, fotos e mapas salvos no aparelho",
          color = MaterialTheme.colorScheme.onSurfaceVariant,
          style = MaterialTheme.typography.bodySmall
        )
      }
    }
  }

  /**
   * fillMaxSize takes all the space the parent allows, and the centered arrangement places the
   * title and subtitle in the middle of it. The container's size therefore decides where the text
   * ends up.
   */
  internal val `lambda$_927728456`: @Composable ColumnScope.() -> Unit = {
    Column(modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally)
        {
      Text(text = "Conectar Camera",
          style = MaterialTheme.typography.titleLarge)
      // Fixed 8dp gap between the titleLarge line and the subtitle.
      Spacer(modifier = Modifier.height(8.dp))
      Text(
        "Acesso direto ao configurador",
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodyMedium
      )
    }
  }

  /**
   * Same layout as the previous card body with different text. Keeping the two tiles looking alike
   * means editing both.
   */
  internal val `lambda$_1964738857`: @Composable ColumnScope.() -> Unit = {
    Column(modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally)
        {
      Text(text = "Pesquisa CCV",
          style = MaterialTheme.typography.titleLarge)
      Spacer(modifier = Modifier.height(8.dp))
      Text(
        "Gerenciar pontos de pesquisa",
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodyMedium
      )
    }
  }

  /**
   * Back button content: an arrow, a 4dp gap, then the label. The arrow is an AutoMirrored icon,
   * so it flips in right-to-left layouts.
   */
  internal val `lambda$_1898840279`: @Composable RowScope.() -> Unit = {
    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
    Spacer(modifier = Modifier.width(4.dp))
    Text("Voltar")
  }

  internal val `lambda$_1296983446`: @Composable RowScope.() -> Unit = {
    Text("OK")
  }

  internal val `lambda$_785637519`: @Composable () -> Unit = {
    Text("Exportação do Projeto")
  }

  internal val `lambda$_2061556141`: @Composable RowScope.() -> Unit = {
    Text("Continuar")
  }

  internal val `lambda$825685205`: @Composable RowScope.() -> Unit = {
    Text("Cancelar")
  }

  /**
   * Title for a project deletion prompt; the more forceful button label follows it.
   */
  internal val `lambda$_284392038`: @Composable () -> Unit = {
    Text("Apagar projeto local?")
  }

  internal val `lambda$_982014094`: @Composable RowScope.() -> Unit = {
    Text("Apagar definitivamente")
  }

  internal val `lambda$1905227252`: @Composable RowScope.() -> Unit = {
    Text("Cancelar")
  }

  internal val `lambda$795150009`: @Composable () -> Unit = {
    Text("Confirmação final")
  }

  /**
   * One long literal. Text wraps by default, so the line breaks depend on the width of the slot
   * that shows it.
   */
  internal val `lambda$91287034`: @Composable () -> Unit = {
    Text("Esta ação não pode ser desfeita. Confirme novamente para apagar este projeto local e suas fotos do aparelho.")
  }

  /**
   * This val and the next three give the four event choices as separate button labels.
   */
  internal val `lambda$_1647496191`: @Composable RowScope.() -> Unit = {
    Text("Instalado")
  }

  internal val `lambda$1624362616`: @Composable RowScope.() -> Unit = {
    Text("Retirado")
  }

  internal val `lambda$_478090887`: @Composable RowScope.() -> Unit = {
    Text("Bateria")
  }

  internal val `lambda$1714422906`: @Composable RowScope.() -> Unit = {
    Text("Sem evento")
  }

  internal val `lambda$933997046`: @Composable RowScope.() -> Unit = {
    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
    Spacer(modifier = Modifier.width(4.dp))
    Text("Lista de pontos")
  }

  internal val `lambda$_433662402`: @Composable RowScope.() -> Unit = {
    Text("Trocar imagem da instalação")
  }

  internal val `lambda$465780941`: @Composable RowScope.() -> Unit = {
    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
    Spacer(modifier = Modifier.width(4.dp))
    Text("Voltar")
  }

  internal val `lambda$346179678`: @Composable RowScope.() -> Unit = {
    Text("Continuar")
  }

  internal val `lambda$_881982566`: @Composable RowScope.() -> Unit = {
    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
    Spacer(modifier = Modifier.width(4.dp))
    Text("Voltar")
  }

  /**
   * The end padding on the icon creates the 4dp gap to the label, so this row needs no Spacer.
   */
  internal val `lambda$1118489259`: @Composable RowScope.() -> Unit = {
    Icon(imageVector = Icons.Filled.Add, contentDescription = null,
        modifier = Modifier.padding(end = 4.dp))
    Text("Adicionar Novo Ponto")
  }

  internal val `lambda$_271492767`: @Composable () -> Unit = {
    Text("Nome ou código do ponto")
  }

  /**
   * Placeholder text that shows the expected form of a point code.
   */
  internal val `lambda$2029164258`: @Composable () -> Unit = {
    Text("Ex.: AC0")
  }

  internal val `lambda$667867563`: @Composable RowScope.() -> Unit = {
    Text("Troca bateria")
  }

  internal val `lambda$_1124761630`: @Composable RowScope.() -> Unit = {
    Text("Retirada")
  }

  internal val `lambda$_40275568`: @Composable RowScope.() -> Unit = {
    Text("Registrar ocorrência")
  }

  internal val `lambda$_81246250`: @Composable RowScope.() -> Unit = {
    Text("Fechar")
  }

  internal val `lambda$_1173131555`: @Composable () -> Unit = {
    Text("Nome do Ponto")
  }

  internal val `lambda$2126664724`: @Composable () -> Unit = {
    Text("Local")
  }

  internal val `lambda$_230382556`: @Composable RowScope.() -> Unit = {
    Text("Cancelar")
  }

  internal val `lambda$_1948335337`: @Composable RowScope.() -> Unit = {
    Text("Adicionar")
  }

  /**
   * This icon stands alone with no visible text, so it carries its own content description for
   * accessibility. The 8dp padding grows the 24dp glyph to a 40dp area.
   */
  internal val `lambda$_226613423`: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.Close,
        contentDescription = "Fechar mapa",
        modifier = Modifier.padding(8.dp)
    )
  }

  /**
   * Wraps the close icon in a small-shaped surface with 2dp tonal elevation, which tints it apart
   * from the content behind it. The referenced val is read only when this lambda runs, after the
   * whole object is initialized, so declaration order does not matter.
   */
  internal val `lambda$_1345951476`: @Composable () -> Unit = {
    Surface(
        shape = MaterialTheme.shapes.small,
        color = MaterialTheme.colorScheme.surface,
        tonalElevation = 2.dp,
        content = `lambda$_226613423`
    )
  }

  /**
   * maxLines = 1 with Text's default clip overflow cuts long labels instead of wrapping them,
   * which keeps the button one line tall.
   */
  internal val `lambda$_1556829753`: @Composable RowScope.() -> Unit = {
    Text("Troca bateria", maxLines = 1)
  }

  internal val `lambda$1808263088`: @Composable RowScope.() -> Unit = {
    Text("Retirada", maxLines = 1)
  }

  internal val `lambda$_1040750037`: @Composable RowScope.() -> Unit = {
    Text("Registrar ocorrência")
  }

  internal val `lambda$241867584`: @Composable RowScope.() -> Unit = {
    Text("Fechar")
  }

  internal val `lambda$401904933`: @Composable RowScope.() -> Unit = {
    Text("Principal")
  }

  internal val `lambda$_373884880`: @Composable RowScope.() -> Unit = {
    Text("Principal")
  }

  internal val `lambda$_1232043044`: @Composable RowScope.() -> Unit = {
    Text("Câmera 2")
  }

  internal val `lambda$558256167`: @Composable RowScope.() -> Unit = {
    Text("Câmera 2")
  }

  /**
   * Icon-only content, so the description is the only text accessibility services get for this
   * control.
   */
  internal val `lambda$_1746770675`: @Composable () -> Unit = {
    Icon(imageVector = Icons.Filled.MyLocation,
        contentDescription = "Ir para minha localização")
  }

  internal val `lambda$1897714142`: @Composable RowScope.() -> Unit = {
    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
    Spacer(modifier = Modifier.width(4.dp))
    Text("Voltar")
  }

  /**
   * Completion label; the three vals that follow supply OK buttons and export dialog titles.
   */
  internal val `lambda$_1885032055`: @Composable RowScope.() -> Unit = {
    Text("Concluído")
  }

  internal val `lambda$_665792308`: @Composable RowScope.() -> Unit = {
    Text("OK")
  }

  internal val `lambda$1059162597`: @Composable () -> Unit = {
    Text("Exportação do Banco Local")
  }

  internal val `lambda$_899884763`: @Composable RowScope.() -> Unit = {
    Text("OK")
  }

  /**
   * Title for the dialog that reports an export's outcome.
   */
  internal val `lambda$83844780`: @Composable () -> Unit = {
    Text("Resultado da Exportação")
  }
}
