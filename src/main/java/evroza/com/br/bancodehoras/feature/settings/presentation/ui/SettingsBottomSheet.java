/*
 * A settings bottom sheet that toggles the backup-enabled setting and starts a backup flow.
 * Tapping the backup button asks SettingsViewModel to check the login, and the BackupState values
 * it publishes drive the sheet: Loaded opens the login activity and Ready goes straight to the
 * backup activity. A successful login result also launches the backup. A successful backup reloads
 * the activity-scoped TimelineViewModel and then shows a snackbar. The view models, analytics and
 * progress dialog are built on first use, and view lookups are cached per id until the view is
 * destroyed.
 */
package evroza.com.br.bancodehoras.feature.settings.presentation.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.qualifier.Qualifier;

import evroza.com.br.bancodehoras.R;
import evroza.com.br.bancodehoras.ResourceIds;
import evroza.com.br.bancodehoras.core.fragment.HourBottomSheet;
import evroza.com.br.bancodehoras.feature.settings.backup.presentation.AuthLoginContract;
import evroza.com.br.bancodehoras.feature.settings.backup.presentation.BackupActivityContract;
import evroza.com.br.bancodehoras.feature.settings.backup.presentation.LoginResult;
import evroza.com.br.bancodehoras.feature.settings.backup.presentation.action.BackupState;
import evroza.com.br.bancodehoras.feature.settings.presentation.viewmodel.SettingsViewModel;
import evroza.com.br.bancodehoras.feature.timeline.viewmodel.TimelineViewModel;

public final class SettingsBottomSheet extends HourBottomSheet {

   /**
    * Assigned in onViewCreated. Launching before that hits the uninitialized-property check in
    * openGoogleLogin and throws.
    */
   private androidx.activity.result.ActivityResultLauncher<Unit> googleLoginLauncher;
   /**
    * Assigned in onViewCreated. Its contract reports a Boolean telling whether the backup
    * finished.
    */
   private androidx.activity.result.ActivityResultLauncher<Unit> backupLauncher;
   private final String tag;
   /**
    * Maps a view id to the view found under getView(). Created on the first findView call and
    * emptied by clearViews when the view is destroyed.
    */
   private HashMap viewCache;
   /**
    * Resolved with the fragment as owner, so each sheet keeps its own settings view model.
    */
   private final Lazy settingsViewModel$delegate;
   /**
    * Resolved with the activity as owner, so the instance reloaded after a backup is the one
    * shared through that activity.
    */
   private final Lazy timelineViewModel$delegate;
   /**
    * Read through a lazy that caches null too. If the first read comes while no activity is
    * attached, analytics stays off for the life of this sheet.
    */
   private final Lazy analytics$delegate;
   /**
    * Built from requireActivity() on first use. setupProgressDialog configures it before it is
    * ever shown.
    */
   private final Lazy progressDialog$delegate;

   /**
    * The analytics provider yields null when getActivity() returns null, so events are dropped at that point
    * instead of throwing.
    */
   private final void trackEvent(String eventName, android.os.Bundle bundle) {
      FirebaseAnalytics analytics = this.getAnalytics();
      if(analytics != null) {
         analytics.logEvent(eventName, bundle);
      }

   }

   private final SettingsViewModel getSettingsViewModel() {
      return (SettingsViewModel)this.settingsViewModel$delegate.getValue();
   }

   private final TimelineViewModel getTimelineViewModel() {
      return (TimelineViewModel)this.timelineViewModel$delegate.getValue();
   }

   private final FirebaseAnalytics getAnalytics() {
      return (FirebaseAnalytics)this.analytics$delegate.getValue();
   }

   private final ProgressDialog getProgressDialog() {
      return (ProgressDialog)this.progressDialog$delegate.getValue();
   }

   private final void registerGoogleLogin() {
      // Success chains straight into the backup launch and Cancelled shows a message. Any other
      // result is ignored.
      androidx.activity.result.ActivityResultLauncher launcher = this.registerForActivityResult(new AuthLoginContract(), new androidx.activity.result.ActivityResultCallback<LoginResult>() {
         @Override
         public final void onActivityResult(LoginResult result) {
            if(Intrinsics.areEqual(result, LoginResult.Success.INSTANCE)) {
               SettingsBottomSheet.onGoogleLoginSuccess(SettingsBottomSheet.this);
            } else if(Intrinsics.areEqual(result, LoginResult.Cancelled.INSTANCE)) {
               SettingsBottomSheet.showMessage(SettingsBottomSheet.this, "Verifique sua conexão com a internet!");
            }

         }
      });
      Intrinsics.checkExpressionValueIsNotNull(launcher, "registerForActivityResul…)\n            }\n        }");
      this.googleLoginLauncher = launcher;
   }

   private final void registerBackup() {
      // A true result means the backup finished. The timeline is reloaded before the snackbar
      // closes this sheet; false does nothing.
      androidx.activity.result.ActivityResultLauncher launcher = this.registerForActivityResult(new BackupActivityContract(), new androidx.activity.result.ActivityResultCallback<Boolean>() {
         @Override
         public final void onActivityResult(Boolean result) {
            // The Boolean is unboxed, so a null result throws here instead of counting as false.
            Intrinsics.checkExpressionValueIsNotNull(result, "result");
            if(result.booleanValue()) {
               SettingsBottomSheet.timelineOf(SettingsBottomSheet.this).loadInformation();
               SettingsBottomSheet.showMessage(SettingsBottomSheet.this, "Backup realizado com sucesso!");
            }

         }
      });
      Intrinsics.checkExpressionValueIsNotNull(launcher, "registerForActivityResul…)\n            }\n        }");
      this.backupLauncher = launcher;
   }

   private final void observeState() {
      // Observed with the view lifecycle owner. Updates stop after onDestroyView, and a fresh
      // observer is added each time the view is recreated.
      this.getSettingsViewModel().getStateLiveData().observe(this.getViewLifecycleOwner(), new Observer<BackupState>() {
         @Override
         public final void onChanged(BackupState state) {
            if(state instanceof BackupState.Idle) {
               SettingsBottomSheet.onShowProgress(SettingsBottomSheet.this);
            } else if(state instanceof BackupState.Loading) {
               SettingsBottomSheet.onHideProgress(SettingsBottomSheet.this);
            } else if(state instanceof BackupState.Loaded) {
               // The login outcome comes back through the callback registered in
               // registerGoogleLogin.
               SettingsBottomSheet.onOpenGoogleLogin(SettingsBottomSheet.this);
            } else if(state instanceof BackupState.Ready) {
               // Ready skips the login screen and launches the backup directly.
               SettingsBottomSheet.onGoogleLoginSuccess(SettingsBottomSheet.this);
            } else if(state instanceof BackupState.Error) {
               // showSnackbar also hides the progress dialog and closes the sheet before showing
               // the message.
               SettingsBottomSheet.showMessage(SettingsBottomSheet.this, ((BackupState.Error)state).getMessage());
            }

         }
      });
   }

   private final void setupProgressDialog() {
      // Not cancelable, so back press or an outside touch can't close it; hideProgress is what
      // removes it.
      this.getProgressDialog().setCancelable(false);
      this.getProgressDialog().setTitle("Aguarde...");
   }

   private final void showProgress() {
      this.getProgressDialog().show();
   }

   private final void hideProgress() {
      this.getProgressDialog().dismiss();
   }

   private final void setupRememberSwitch() {
      // The second findView call for this id is normally served from viewCache.
      Switch rememberSwitch = (Switch)this.findView(ResourceIds.Id.enableRemember);
      if(rememberSwitch != null) {
         // The saved value is set before the listener is attached, so restoring it logs no event
         // and writes nothing back.
         rememberSwitch.setChecked(this.getSettingsViewModel().isBackupEnabled());
      }

      rememberSwitch = (Switch)this.findView(ResourceIds.Id.enableRemember);
      if(rememberSwitch != null) {
         rememberSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
               SettingsBottomSheet sheet = SettingsBottomSheet.this;
               Bundle bndl = new Bundle();
               bndl.putBoolean("isChecked", isChecked);
               SettingsBottomSheet.sendEvent(sheet, "changeRememberAlarm", bndl);
               SettingsBottomSheet.settingsOf(SettingsBottomSheet.this).setBackupEnabled(isChecked);
            }
         });
      }

   }

   private final void setupBackupButton() {
      AppCompatImageButton backupButton = (AppCompatImageButton)this.findView(ResourceIds.Id.settingBackupButton);
      if(backupButton != null) {
         // MULTIPLY scales each colour channel of the icon's pixels by colorPrimaryDark, which
         // tints the icon.
         backupButton.setColorFilter(androidx.core.content.ContextCompat.getColor(this.requireContext(), R.color.colorPrimaryDark), PorterDuff.Mode.MULTIPLY);
      }

      backupButton = (AppCompatImageButton)this.findView(ResourceIds.Id.settingBackupButton);
      if(backupButton != null) {
         backupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
               // Logs the tap without parameters, then asks the view model to check the login.
               // Nothing here waits for the outcome.
               SettingsBottomSheet.this.trackEvent("click_backup_from_settings", (Bundle)null);
               SettingsBottomSheet.settingsOf(SettingsBottomSheet.this).checkLogin();
            }
         });
      }

   }

   private final void openGoogleLogin() {
      // Reads the launcher set by registerGoogleLogin; the null check turns an early call into a
      // descriptive exception.
      androidx.activity.result.ActivityResultLauncher<Unit> launcher = this.googleLoginLauncher;
      if(launcher == null) {
         Intrinsics.throwUninitializedPropertyAccessException("openGoogleLogin");
      }

      launcher.launch(Unit.INSTANCE);
   }

   private final void launchBackup() {
      // Same guard as openGoogleLogin, for the launcher set by registerBackup.
      androidx.activity.result.ActivityResultLauncher<Unit> launcher = this.backupLauncher;
      if(launcher == null) {
         Intrinsics.throwUninitializedPropertyAccessException("openBackup");
      }

      launcher.launch(Unit.INSTANCE);
   }

   /**
    * The progress dialog and the sheet are dismissed first. The snackbar is anchored to the
    * activity's content view, so it stays visible after the sheet closes.
    */
   private final void showSnackbar(String message) {
      this.hideProgress();
      this.dismiss();
      // requireActivity throws if the sheet is no longer attached when a result or state arrives.
      Snackbar.make(this.requireActivity().findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // The screen name is reported only when both getActivity() and analytics are non-null.
      FragmentActivity activity = this.getActivity();
      if(activity != null) {
         FirebaseAnalytics analytics = this.getAnalytics();
         if(analytics != null) {
            analytics.setCurrentScreen(activity, this.tag, null);
         }
      }

      this.observeState();
      this.setupProgressDialog();
      this.setupRememberSwitch();
      this.setupBackupButton();
      // Both launchers are registered during view creation, before the fragment reaches STARTED,
      // which the activity result API requires for registerForActivityResult.
      this.registerGoogleLogin();
      this.registerBackup();
   }

   @Override
   public void clearViews() {
      HashMap cache = this.viewCache;
      if(cache != null) {
         cache.clear();
      }

   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(inflater, "inflater");
      return inflater.inflate(R.layout.settings_dialog, container, true);
   }

   // Looks a view up in the fragment's root view once and caches it by id.
   @Override
   public View findView(int id) {
      // The map is created here on demand, so clearViews has to allow a null cache.
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(Integer.valueOf(id));
      if(view == null) {
         // With no root view, before onCreateView or after destruction, null is returned and
         // nothing is cached.
         view = this.getView();
         if(view == null) {
            return null;
         }

         view = view.findViewById(id);
         // An id not found in the layout is stored as null, so a later call for it repeats the
         // search.
         this.viewCache.put(Integer.valueOf(id), view);
      }

      return view;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Runs after super.onDestroyView and drops the references to the destroyed views, so a
      // recreated view gets fresh lookups.
      this.clearViews();
   }

   /**
    * These static forwarders let the anonymous callbacks reach private members; each one passes
    * straight to a single instance method.
    */
   public static final void onGoogleLoginSuccess(SettingsBottomSheet $this) {
      $this.launchBackup();
   }

   public static final void showMessage(SettingsBottomSheet $this, String message) {
      $this.showSnackbar(message);
   }

   public static final void sendEvent(SettingsBottomSheet $this, String eventName, Bundle bundle) {
      $this.trackEvent(eventName, bundle);
   }

   public static final TimelineViewModel timelineOf(SettingsBottomSheet $this) {
      return $this.getTimelineViewModel();
   }

   public static final void onShowProgress(SettingsBottomSheet $this) {
      $this.showProgress();
   }

   public static final void onHideProgress(SettingsBottomSheet $this) {
      $this.hideProgress();
   }

   public static final void onOpenGoogleLogin(SettingsBottomSheet $this) {
      $this.openGoogleLogin();
   }

   public static final SettingsViewModel settingsOf(SettingsBottomSheet $this) {
      return $this.getSettingsViewModel();
   }

   // Bit 2 of the mask means the bundle argument was omitted and defaults to null.
   static void trackEvent$default(SettingsBottomSheet sheet, String eventName, Bundle bundle, int mask, Object marker) {
      // For example, mask 2 replaces any bundle passed in with null, while mask 0 keeps it.
      if((mask & 2) != 0) {
         bundle = null;
      }

      sheet.trackEvent(eventName, bundle);
   }

   public SettingsBottomSheet() {
      super();
      // The class's simple name becomes tag, which onViewCreated reports as the screen name.
      String simpleName = SettingsBottomSheet.class.getSimpleName();
      Intrinsics.checkExpressionValueIsNotNull(simpleName, "SettingsBottomSheet::class.java.simpleName");
      this.tag = simpleName;
      Qualifier qualifier = null;
      Function0 nullFactory = null;
      // Both view model lazies get the same null qualifier and null producers; only the owner
      // producer differs.
      Function0 ownerProducer = new FragmentViewModelLazy(this);
      // LazyThreadSafetyMode.NONE takes no lock, so the first read must come from a single thread,
      // as the main-thread callbacks here do.
      this.settingsViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SettingsViewModelLazy(this, qualifier, nullFactory, ownerProducer, nullFactory));
      ownerProducer = new ActivityViewModelLazy(this);
      this.timelineViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new TimelineViewModelLazy(this, qualifier, nullFactory, ownerProducer, nullFactory));
      // Returns null whenever getActivity() returns null, so every caller must null-check.
      final class AnalyticsProvider extends Lambda implements Function0 {
         AnalyticsProvider() {
            super(0);
         }

         @Override
         public Object invoke() {
            return this.create();
         }

         public final FirebaseAnalytics create() {
            FragmentActivity activity = SettingsBottomSheet.this.getActivity();
            return activity != null ? FirebaseAnalytics.getInstance(activity) : null;
         }
      }
      // The default lazy is synchronized and keeps whatever create returns, null included.
      this.analytics$delegate = LazyKt.lazy(new AnalyticsProvider());
      final class ProgressDialogProvider extends Lambda implements Function0 {
         ProgressDialogProvider() {
            super(0);
         }

         @Override
         public Object invoke() {
            return this.create();
         }

         public final ProgressDialog create() {
            // Built from the context returned by requireActivity().
            return new ProgressDialog((Context)SettingsBottomSheet.this.requireActivity());
         }
      }
      this.progressDialog$delegate = LazyKt.lazy(new ProgressDialogProvider());
   }
}
