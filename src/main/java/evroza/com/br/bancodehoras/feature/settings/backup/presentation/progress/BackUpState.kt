/*
 * Immutable value holding the texts and the progress number for a backup progress screen. Its
 * factory fixes the subtitle and both button labels.
 */
package evroza.com.br.bancodehoras.feature.settings.backup.presentation.progress;

data class BackUpState(
    val title: String,
    val subTitle: String,
    val progress: Int,
    val progressLabel: String,
    val buttonBuy: String,
    val buttonAds: String
) {

    companion object {

        /**
         * Callers set only title, progress and progressLabel. Progress is stored as given, with no
         * range check.
         */
        fun create(
            title: String,
            progress: Int,
            progressLabel: String
        ) = BackUpState(
            title = title,
            progress = progress,
            progressLabel = progressLabel,
            subTitle = "Compre 1 backup\nou adquira assistindo 10 anúncios!",
            buttonBuy = "Comprar 1 backup",
            buttonAds = "Assistir anúncio"
        )
    }
}
