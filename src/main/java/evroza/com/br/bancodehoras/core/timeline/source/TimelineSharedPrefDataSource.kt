/*
 * Stores timeline flags and an ad counter in SharedPreferences, and each accessor switches to the
 * IO dispatcher before it touches storage. Setters write through apply, which updates the
 * in-memory value at once and finishes the disk write later. Readers and writers must use the same
 * companion key constants.
 */
package evroza.com.br.bancodehoras.core.timeline.source

import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TimelineSharedPrefDataSource(
    private val sharedPreferences: SharedPreferences
) {

    /**
     * Returns true when the key was never written, so a fresh install counts as a first open.
     */
    suspend fun isFirstTime(): Boolean = withContext(Dispatchers.IO) {
        sharedPreferences.getBoolean(PREF_FIRST_OPEN, true)
    }


    suspend fun setFirstTime(firstTime: Boolean) = withContext(Dispatchers.IO) {
        sharedPreferences.edit().putBoolean(PREF_FIRST_OPEN, firstTime).apply()
    }


    suspend fun getAdsCount(): Int = withContext(Dispatchers.IO) {
        sharedPreferences.getInt(PREF_ADS_COUNT, 0)
    }


    suspend fun setBackUpIsViewed(isViewed: Boolean) = withContext(Dispatchers.IO) {
        sharedPreferences.edit().putBoolean(PREF_BACKUP_IS_VIEWED, isViewed).apply()
    }


    /**
     * Reads the stored count and writes it back plus one, so 2 becomes 3; a missing key starts
     * from 0.
     */
    suspend fun addAdsCount() = withContext(Dispatchers.IO) {
        val adsCountNow = getAdsCount()
        sharedPreferences.edit().putInt(PREF_ADS_COUNT, adsCountNow + 1).apply()
    }


    suspend fun setInAppReviewIsViewed(isViewed: Boolean) = withContext(Dispatchers.IO) {
        sharedPreferences.edit().putBoolean(PREF_IN_APP_REVIEW_IS_VIEWED, isViewed).apply()
    }


    /**
     * Stays false until setBackUpIsViewed stores a value.
     */
    suspend fun backupIsViewed(): Boolean = withContext(Dispatchers.IO) {
        sharedPreferences.getBoolean(PREF_BACKUP_IS_VIEWED, false)
    }

    companion object {
        const val PREF_ADS_COUNT = "adsCount"
        const val PREF_FIRST_OPEN = "firstOpen"
        const val PREF_BACKUP_IS_VIEWED = "backUpIsViewed"
        const val PREF_IN_APP_REVIEW_IS_VIEWED = "inAppReviewIsViewed"
    }
}
