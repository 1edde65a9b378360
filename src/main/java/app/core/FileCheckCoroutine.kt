package app.core

import java.io.File

/**
 * Downloads the file, clears the loading flag and raises the missing flag when nothing was returned.
 */
private suspend fun fileCheckCoroutine(
    fileReader: PttController,
    loadingFlag: ValueSetter<Boolean>,
    missingFlag: ValueSetter<Boolean>,
) {
    val file: File? = fileReader.downloadApk()
    // The loading flag is cleared whether or not the download produced a file.
    loadingFlag.setValue(false)
    if (file == null) {
        // A null file is the only signal of failure here; the loading flag is already false.
        missingFlag.setValue(true)
    }
}
