/*
 * Backs up a user's appointments and amounts to Cloud Firestore and keeps a running backup
 * quantity there. Every path goes through a top-level collection, then a fixed "users" document,
 * then a subcollection named by the user id. Each user's records are therefore kept apart under
 * "appointments", "amounts" or "backup". The read and save methods turn Firestore's callback Tasks
 * into suspend calls with suspendCoroutine, resuming once with either the result or the exception.
 * The remove methods and saveBackupQuantity start their write and return without awaiting it.
 * getBackupQuantity may call saveBackupQuantity to create a first record.
 */
package evroza.com.br.bancodehoras.feature.settings.backup.data.source.remote.datasource

import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import evroza.com.br.bancodehoras.core.logging.Logger
import evroza.com.br.bancodehoras.feature.settings.backup.data.source.remote.datasource.mapper.AmountFireStoreMapper
import evroza.com.br.bancodehoras.feature.settings.backup.data.source.remote.datasource.mapper.AppointmentFireStoreMapper
import evroza.com.br.bancodehoras.feature.timeline.model.Amount
import evroza.com.br.bancodehoras.feature.timeline.model.Appointment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Holds no state of its own beyond the injected Firestore client and the two mappers that turn
 * fetched documents into models.
 */
class FireStoreRemoteDataSourceImpl (
  private val service: FirebaseFirestore,
  private val appointmentMapper: AppointmentFireStoreMapper,
  private val amountMapper: AmountFireStoreMapper
) : BackupRemoteDataSource {

  /**
   * Firestore generates the document id on add. That id is what callers get back and what
   * removeAppointment later takes as appointmentId.
   */
  override suspend fun saveAppointment(userId: String, appointment: Appointment): String =
    withContext(Dispatchers.IO) {
      // The continuation must be resumed exactly once. Success, failure and cancel each resume it,
      // so the coroutine does not hang on any of those outcomes.
      suspendCoroutine { continuation ->
        service
          .collection("appointments")
          .document("users")
          .collection(userId)
          .add(appointment)
          .addOnSuccessListener { documentReference ->
            continuation.resume(documentReference.id)
          }
          .addOnFailureListener { exception ->
            Logger.Instance.logError(
              "FireStoreImpl",
              "saveAppointment Error getting documents.", exception
            )
            continuation.resumeWithException(exception)
          }
          .addOnCanceledListener {
            Logger.Instance.logError(
              "FireStoreImpl",
              "saveAppointment canceled getting documents.", null
            )
            // A canceled Task carries no exception of its own, so one is created here and the
            // caller's suspended call fails instead of waiting forever.
            continuation.resumeWithException(IllegalStateException("saveAppointment canceled"))
          }
      }
    }

  /**
   * Reads every document in the user's appointments subcollection in one query. An empty or absent
   * subcollection yields an empty list rather than an error.
   */
  override suspend fun getAppointments(userId: String): List<Appointment> =
    withContext(Dispatchers.IO) {
    suspendCoroutine { continuation ->
      service
        .collection("appointments")
        .document("users")
        .collection(userId)
        .get()
        .addOnSuccessListener { result ->
          val appointments = result.map {
            appointmentMapper.toAppointment(it)
          }
          continuation.resume(appointments)
        }
        .addOnFailureListener { exception ->
          Logger.Instance.logError(
            "FireStoreImpl",
            "getAppointments Error getting documents.", exception
          )
          continuation.resumeWithException(exception)
        }
    }
  }

  /**
   * Only starts the delete: the function returns once the Task is created, so the caller is not
   * told whether it succeeded, and a failure only reaches the log.
   */
  override suspend fun removeAppointment(userId: String, appointmentId: String) {
    withContext(Dispatchers.IO) {
      service
        .collection("appointments")
        .document("users")
        .collection(userId)
        .document(appointmentId)
        .delete()
        .addOnFailureListener { exception ->
          Logger.Instance.logError(
            "FireStoreImpl",
            "removeAppointment",
            exception
          )
        }
    }
  }

  /**
   * Follows the same steps as saveAppointment but for the amounts subcollection. The returned
   * generated id is the amountId that removeAmount expects.
   */
  override suspend fun saveAmount(userId: String, amount: Amount): String =
    withContext(Dispatchers.IO) {
      suspendCoroutine { continuation ->
        service
          .collection("amounts")
          .document("users")
          .collection(userId)
          .add(amount)
          .addOnSuccessListener { documentReference ->
            continuation.resume(documentReference.id)
          }
          .addOnFailureListener { exception ->
            Logger.Instance.logError(
              "FireStoreImpl",
              "saveAmount Error getting documents.", exception
            )
            continuation.resumeWithException(exception)
          }
          .addOnCanceledListener {
            Logger.Instance.logError(
              "FireStoreImpl",
              "saveAmount canceled getting documents.", null
            )
            continuation.resumeWithException(IllegalStateException("saveAmount canceled"))
          }
      }
    }

  /**
   * Uses the same read path as getAppointments, with amountMapper turning each fetched document
   * into an Amount.
   */
  override suspend fun getAmounts(userId: String): List<Amount> =
    withContext(Dispatchers.IO) {
      suspendCoroutine { continuation ->
        service
          .collection("amounts")
          .document("users")
          .collection(userId)
          .get()
          .addOnSuccessListener { result ->
            val amounts = result.map {amountMapper.toAmount(it)}
            continuation.resume(amounts)
          }
          .addOnFailureListener { exception ->
            Logger.Instance.logError(
              "FireStoreImpl",
              "getAmounts Error getting documents.", exception
            )
            continuation.resumeWithException(exception)
          }
      }
    }

  /**
   * Like removeAppointment, this returns before the delete finishes and only logs a failure.
   */
  override suspend fun removeAmount(userId: String, amountId: String) {
    withContext(Dispatchers.IO) {
      service
        .collection("amounts")
        .document("users")
        .collection(userId)
        .document(amountId)
        .delete()
        .addOnFailureListener { exception ->
          Logger.Instance.logError(
            "FireStoreImpl",
            "removeAmount",
            exception
          )
        }
    }
  }

  /**
   * Only the newest record counts. Ordering by createdAt descending with limit 1 picks the latest
   * of the records that saveBackupQuantity appends. For example, if that latest record holds
   * quantity 5, the caller gets 5.
   */
  override suspend fun getBackupQuantity(userId: String): Int {
    return withContext(Dispatchers.IO){
      suspendCoroutine { continuation ->
        service
          .collection("backup")
          .document("users")
          .collection(userId)
          .orderBy("createdAt", Query.Direction.DESCENDING)
          .limit(1)
          .get()
          .addOnSuccessListener { result ->
            val quantity = result.documents.firstOrNull()?.data?.get("quantity") as? Long
            // no backup record yet: create one with the default quantity
            val current = quantity?.toInt() ?: saveBackupQuantity(userId, 2)
            // Firestore reads whole numbers back as Long, hence the Long cast and toInt. When no
            // record exists, or quantity is missing or not a Long, saveBackupQuantity writes a
            // record with 2 and returns 2 at once. The caller then receives 2 before that write is
            // confirmed.
            continuation.resume(current)
          }
          .addOnFailureListener { exception ->
            Logger.Instance.logError(
              "FireStoreImpl",
              "getAmounts Error getting documents.", exception
            )
            continuation.resumeWithException(exception)
          }
      }
    }
  }

  /**
   * Adds a new record on every call rather than updating one, so getBackupQuantity relies on
   * createdAt ordering to find the latest. The given quantity is returned at once; the write is not
   * awaited and its failure is only logged.
   */
  override fun saveBackupQuantity(userId: String, quantity: Int): Int {
    service
      .collection("backup")
      .document("users")
      .collection(userId)
      .add(
        hashMapOf(
          "quantity" to quantity,
          "createdAt" to Timestamp.now()
        )
      )
      .addOnFailureListener { exception ->
        Logger.Instance.logError(
          "FireStoreImpl",
          "createBackup",
          exception
        )
      }

    return quantity
  }

}
