/*
 * Fills in host and port, and for TGIF the password, from the selected connection mode. For
 * BrandMeister it picks from the fetched master list, with built-in fallbacks. For TGIF it uses
 * fixed values. For HBlink and XLX it clears a host left over from those two networks.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.galsaza.dmr.directory.`DirApi$Master`
import androidx.compose.runtime.MutableState

/**
 * Подбирает master-host/порт для выбранного режима подключения: для
 * BrandMeister — по списку мастер-серверов, для TGIF/HBlink/XLX — значения
 * по умолчанию.
 */
internal class MasterServerResolver(
    private val modeState: MutableState<ModeType>,
    private val settings: PttController,
    private val serverNameState: MutableState<String>,
    private val hostState: MutableState<String>,
    private val portState: MutableState<String>,
    private val passwordState: MutableState<String>,
) {
    suspend fun resolve(scope: CoroutineScope) {
        when (modeState.value) {
            ModeType.BM -> {
                // Any fetch failure becomes an empty list, so the fallback host and port below are
                // used instead of the error propagating.
                val list: List<`DirApi$Master`> = try {
                    settings.pttRouter.fetchMasters()
                } catch (e: Throwable) {
                    emptyList()
                }
                // Сначала по имени сервера, затем мастер 2502, затем первый в списке.
                val match = list.firstOrNull { StringOps.sameName(it.country, serverNameState.value) }
                    ?: list.firstOrNull { it.id == 2502 }
                    ?: list.firstOrNull()
                // With an empty list, match is null and the defaults apply. Otherwise the chosen
                // master's host and port replace the current values.
                hostState.value = match?.host ?: "2502.master.brandmeister.network"
                portState.value = (match?.port ?: 62031).toString()
                return
            }
            ModeType.TGIF -> {
                hostState.value = "tgif.network"
                portState.value = "62031"
                // The default password is filled in only when the field is blank, so a password
                // the user entered is kept.
                if (passwordState.value.isBlank()) {
                    passwordState.value = "passw0rd"
                }
                return
            }
            ModeType.HBLINK, ModeType.XLX -> {
                // Hosts belonging to BrandMeister or TGIF are cleared so that a server from
                // another mode is not reused here. Other hosts stay as they are.
                if (StringOps.matchesHost(hostState.value, "brandmeister.network", false) ||
                    hostState.value == "tgif.network"
                ) {
                    hostState.value = ""
                }
                portState.value = "62031"
                return
            }
        }
    }
}
