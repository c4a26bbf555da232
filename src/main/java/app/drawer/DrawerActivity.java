/*
 * Base screen shared by the calculators. onCreate applies the stored theme. Only for the task's
 * root activity, it then runs integrity and update checks. After that it schedules Mobile Ads
 * initialization, builds the side drawer menu and looks up the left and right fragments a subclass
 * names. Subclasses supply their content layout and pane IDs, and this class's onCreate reads them
 * through setContentView and setupFragments. Banner and interstitial ads are cached in fields, and
 * each load method returns early once its field is set. On phones the two panes are swapped with
 * show and hide transactions and the back button, and rightFragmentVisible records which pane is
 * showing across state saves.
 */
package app.drawer;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.ixnolio.multicalculator.ActividadPreferencias;
import com.ixnolio.multicalculator.CalculoPorcentajes;
import com.ixnolio.multicalculator.InfoActivity;
import com.ixnolio.multicalculator.R;
import com.ixnolio.multicalculator.seguridad.forzarActualizaciones.ActividadForzarActualizacion;
import com.ixnolio.multicalculator.seguridad.integridadIngInversa.ActividadSeguridad;

import adapters.DrawerMenuAdapter;
import ads.AdPolicy;
import dialogs.HideDialogClickListener;
import dialogs.NextDialogClickListener;
import dialogs.ToastUtils;
import integrity.IntegrityManager;
import integrity.IntegrityService;
import menu.MenuEnabledRegistry;
import navigation.ActivityLauncher;
import permissions.PermissionGroup;
import permissions.PermissionRegistry;
import security.RootDetector;
import updates.UpdateClickListener;
import updates.UpdateSchedule;

import es.soryapps.utils.ConsejoUso;

import androidx.appcompat.app.AppCompatActivity;

import f4.ClientSingletons;
import f4.Flag;
import f4.Flags;
import f4.InitializationCallback;
import f4.InitializationHelper;
import f4.InitializationStatusTask;
import f4.MainThreadHandler;
import f4.MediationAdapterCreator;
import f4.MobileAdsInitializer;
import f4.UnavailableInitializationStatus;

import j3.ClientLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

//Actividad general que comparten los distintos calculadores
public abstract class DrawerActivity extends AppCompatActivity {
	/**
	 * Found through R.id.toolbar in onCreate; the drawer toggle is registered as its listener.
	 */
	public DrawerLayout drawerLayout;
	public ActionBarDrawerToggle drawerToggle;
	public RecyclerView drawerMenu;
	public FrameLayout contentFrame;
	/**
	 * Theme code, 0 until onCreate reads the stored choice; the menu action flips it between 1 and
	 * 2.
	 */
	public int theme;

	public FragmentManager fragmentManager;
	//Atributos control del menú lateral
	public String[] categories;
	/**
	 * isTablet comes from the isTablet boolean resource in applyTabletLayout; rightFragmentVisible
	 * records whether the right pane is showing and is kept across state saves.
	 */
	public boolean isTablet, rightFragmentVisible;
	/**
	 * Passed to setLayoutVisibility; nothing in this class assigns these containers, so they stay
	 * null unless a subclass sets them.
	 */
	public RelativeLayout leftContainer;
	public RelativeLayout rightContainer;

	/**
	 * Loaded interstitial, or null while none is stored; showing clears it and dismissal asks for
	 * a new one.
	 */
	public InterstitialAd interstitialAd;
	/**
	 * Null until loadBanner creates it; onDestroy clears it again.
	 */
	public AdView bannerAdView;
	public LinearLayout bannerContainer;
	/**
	 * Set true once Mobile Ads initialization reports completion or is found already finished.
	 */
	public boolean adsReady = false;
	public IntegrityService securityState;
	/**
	 * Created in onCreate for the delayed ad setup; onDestroy removes its pending callbacks.
	 */
	public Handler handler;
	
	/**
	 * Set when the settings screen is opened, so onRestart refreshes the drawer menu once.
	 */
	public boolean settingsChanged;
	
	public LoaderManager loaderManager;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		if (theme == 0){ //Si no ha sido inicializado, intentará aplicar el tema seleccionado por el usuario
			SharedPreferences sp = getSharedPreferences("com.ixnolio.multicalculator", MODE_PRIVATE);
			// A missing stored value defaults to 1 and is mapped to a theme code by
			// AppTheme.fromStored.
			theme = AppTheme.fromStored(sp.getInt("tema", 1));
		}
		// setTheme must run before super.onCreate and setContentView so the style applies to the
		// inflated views.
		setTheme(AppTheme.styleOf(theme));
		super.onCreate(savedInstanceState);

		// Shared integrity singleton; onDestroy drops this reference.
		securityState = IntegrityManager.INSTANCE;
		Context appContext = getApplicationContext();
		appContext.getApplicationContext();

		// Goes through the override below, which also inflates the subclass content layout and
		// tries to load the banner.
		setContentView(R.layout.actividad_comun);

		// Only the first activity of the task runs the integrity setup, so screens opened on top
		// of it skip these checks.
		if(this.isRootTask()) {
			// configuring stays true while the expected signature, enabled flag and download link
			// are written, and is reset afterwards.
			IntegrityManager integrity = (IntegrityManager) securityState;
			integrity.configuring = true;
			if (!integrity.signatureSet) {
				// The expected signature is written before any check runs; isSignedBy below
				// compares against the same constant.
				integrity.expectedSignature = "VHDztwqmiI72opDpnmUJ4N/cEdOWIV+AmufKuvnZmJ8=";
			}
			integrity.signatureSet = true;
			integrity.expectedSignature = "VHDztwqmiI72opDpnmUJ4N/cEdOWIV+AmufKuvnZmJ8=";
			integrity.enabled = true;
			integrity.downloadUri = null;
			integrity.configuring = false;
			int checkMode = RootDetector.NONE;
			Context checkContext = getApplicationContext();
			// True when any check fails: a different signing certificate, an installer other than
			// the store, an emulator, a debuggable build or a rooted device.
			boolean requiredSecurityVerifications = !(RootDetector.isSignedBy(checkContext, "VHDztwqmiI72opDpnmUJ4N/cEdOWIV+AmufKuvnZmJ8=")
					&& RootDetector.isFromPlayStore(checkContext) && !RootDetector.isEmulator()
					&& !RootDetector.isDebuggable(checkContext) && !RootDetector.isDeviceRooted(checkContext));
			if(requiredSecurityVerifications) { //si los niveles de seguridad no son los requeridos
				// The optional download link is passed to the security screen as a parcelable
				// extra; without one no extras are sent.
				Uri downloadUri = integrity.downloadUri;
				Bundle extras;
				if (downloadUri != null) {
					extras = new Bundle();
					extras.putParcelable("msssa_DirDescargaAppFFiableMS", downloadUri);
				} else {
					extras = null;
				}
				ActivityLauncher.start(this, ActividadSeguridad.class, extras);
			} else {
				// Every permission named by any registered group is gathered, duplicates are
				// dropped, and only the ones not yet granted are requested.
				PermissionRegistry registry = (PermissionRegistry) integrity.permissionRegistry;
				if (!registry.entries.isEmpty()) {
					ArrayList<String> requested = new ArrayList<>();
					for (PermissionGroup group : registry.entries.values()) {
						requested.addAll(Arrays.asList(group.permissions));
					}
					// For groups {A,B} and {B,C} the list is [A,B,B,C] and the set is {A,B,C}; if
					// B is granted, only A and C are requested.
					HashSet<String> uniquePermissions = new HashSet<>(requested);
					ArrayList<String> missingPermissions = new ArrayList<>();
					for (String permission : uniquePermissions) {
						// Any result other than 0, which is PERMISSION_GRANTED, counts as missing.
						if (ContextCompat.checkSelfPermission(this, permission) != 0) {
							missingPermissions.add(permission);
						}
					}
					if (!missingPermissions.isEmpty()) {
						// Uses request code 0.
						requestPermissions(missingPermissions.toArray(new String[missingPermissions.size()]), 0);
					}
				}
			}
		}

		// Update prompts also run only for the task root.
		if(this.isRootTask()) {
			// Once the scheduled day is reached, a dialog recommends updating; its button is
			// handled by UpdateClickListener.
			boolean actualizarVersion = UpdateSchedule.isDateReached(10,5,2023);
			if(actualizarVersion) {
				AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.temaCustomDialogos);
				builder.setTitle(R.string.msssa_actualizarApp);
				builder.setMessage(R.string.msssa_recomendacionActualizarApp);
				builder.setPositiveButton(getString(R.string.msssa_actualizarApp), new UpdateClickListener(null, this));
				Dialog dialog = builder.create();
				// Showing is skipped on a finishing activity and any window error is swallowed, so
				// a failed dialog never stops onCreate.
				try {
					if (!isFinishing()) dialog.show();
				} catch (Exception ignored) { }
			}
			// From the later scheduled day the update becomes mandatory and the forced-update
			// screen is started.
			boolean actualizarVersionObligatoria = UpdateSchedule.isDateReached(17,5,2023);
			if(actualizarVersionObligatoria)
				ActivityLauncher.start(this, ActividadForzarActualizacion.class, null);
			// Returning here skips ads, the menu, the drawer and the fragments, so the half-built
			// screen is closed instead of started.
			if(actualizarVersionObligatoria) {
				finish();
				return;
			}
		}

		// Reuses an existing handler; onDestroy nulls it after removing its callbacks.
		if(handler == null) handler = new Handler();
		// Ad setup waits 200 ms after onCreate; if the activity is destroyed first, onDestroy
		// removes this callback before it runs.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				DrawerActivity activity = DrawerActivity.this;
				// Used while initialization is pending; on completion it marks ads ready and
				// requests both ad kinds.
				OnInitializationCompleteListener initListener = new OnInitializationCompleteListener() {
					@Override public void onInitializationComplete(InitializationStatus initState) {
						adsReady = true;
						loadInterstitial();
						loadBanner();
					}
				};
				MobileAdsInitializer adsManager = MobileAdsInitializer.getInstance();
				// The first branch only queues the listener. The second loads ads at once. The
				// third sets initializing and starts initialization, and the queued listener loads
				// the ads later.
				synchronized (adsManager.lock) {
					if (adsManager.initializing) {
						MobileAdsInitializer.getInstance().listeners.add(initListener);
					} else if (adsManager.initialized) {
						adsManager.getInitializationStatus();
						adsReady = true;
						loadInterstitial();
						loadBanner();
					} else {
						adsManager.initializing = true;
						MobileAdsInitializer.getInstance().listeners.add(initListener);
						if (activity == null) {
							throw new IllegalArgumentException("Context cannot be null.");
						}
						try {
							// Creates the helper singleton on first use, then initializes it with
							// this activity.
							if (InitializationHelper.instance == null) {
								InitializationHelper.instance = new InitializationHelper();
							}
							InitializationHelper.instance.initialize(activity, null);
							// The setting manager is created if needed and given the completion
							// callback and adapter creator before initialize is called.
							adsManager.ensureSettingManager(activity);
							adsManager.settingManager.setInitializationCallback(new InitializationCallback(adsManager));
							adsManager.settingManager.setAdapterCreator(new MediationAdapterCreator());
							adsManager.settingManager.initialize();
							adsManager.settingManager.W2(null, new ObjectWrapper<>(null));
							// Flags are loaded from this activity before the availability flag is
							// read.
							Flags.load(activity);
							Flag<Boolean> flag = Flags.INITIALIZATION_ALWAYS_AVAILABLE;
							// When the flag is off and the SDK version string does not end in "0",
							// an unavailable status is stored and a task pairing the manager with
							// initListener is posted to the main thread.
							if (!ClientSingletons.INSTANCE.flags.get(flag).booleanValue() && !adsManager.getVersionString().endsWith("0")) {
								ClientLogger.info("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
								adsManager.status = new UnavailableInitializationStatus(adsManager);
								MainThreadHandler.HANDLER.post(new InitializationStatusTask(adsManager, initListener));
							}
						} catch (RemoteException e) {
							ClientLogger.error("MobileAdsSettingManager initialization failed", e);
						}
					}
				}
				// Non-root screens load ads at once when initialization already finished;
				// loadBanner returns early once its view exists and loadInterstitial once an ad is
				// stored.
				if(!isRootTask()) {
					if(adsReady) {
						loadInterstitial();
						loadBanner();
					}
				}
			}
		}, 200);

		TextView txtVersion = (TextView) findViewById(R.id.versionApp);
		// The versionApp string is a format with one placeholder for the version name; skipped
		// when the layout has no such view.
		if(txtVersion != null) txtVersion.setText(String.format(getString(R.string.versionApp), "1.2.2"));

		fragmentManager = getSupportFragmentManager();
		loaderManager = LoaderManager.getInstance(this);
		// Menu visibility is loaded once per process: the first activity to get here fills the
		// shared registry, and later ones find preferences already set.
		MenuEnabledRegistry registry = MenuEnabledRegistry.INSTANCE;
		synchronized (registry) {
			if (registry.preferences == null) {
				registry.preferences = PreferenceManager.getDefaultSharedPreferences(this);
				for (String key : MenuEnabledRegistry.KEYS) {
					// Each menu key defaults to enabled when no value was ever stored.
					registry.enabledItems.put(key, registry.preferences.getBoolean(key, true));
				}
				// Section headers are updated from their item lists after all keys are loaded.
				registry.updateSectionHeader("cabeceraSeccionCompras", MenuEnabledRegistry.shoppingSectionItems);
				registry.updateSectionHeader("cabeceraSeccionFechas", MenuEnabledRegistry.dateSectionItems);
			}
		}

		//Construcción del menú desplegable lateral para acceder a los distintos apartados de la aplicación
		drawerMenu = (RecyclerView) findViewById(R.id.menuDesplegableIzquierdo);
		// Categories and icons are parallel resource arrays; categories also acts as the title
		// table in updateTitleFromIntent.
		categories = getResources().getStringArray(R.array.categoriasAplicacion);
		TypedArray icons = getResources().obtainTypedArray(R.array.iconosCategoriasAplicacion);
		drawerMenu.setLayoutManager(new LinearLayoutManager(this));
		drawerMenu.setAdapter(new DrawerMenuAdapter(this, icons, categories));
		drawerMenu.setHasFixedSize(true);
		
		//Barra Desplegable
		drawerLayout = (DrawerLayout) findViewById(R.id.toolbar);
		// The toggle is registered as a drawer listener so the action bar icon follows the drawer
		// opening and closing.
		drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.Open, R.string.Close) ;
		drawerLayout.addDrawerListener(drawerToggle);
		
		// Shows the home button that the toggle uses to open the drawer.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		if(setupFragments()) //Si es verdadero, adaptamos la interfaz al tamaño del dispositivo
			applyTabletLayout();

		// The title comes from the nombreCalculadora extra of the launching intent.
		updateTitleFromIntent(getIntent());

		// Posted on a new Handler, so onDestroy's cleanup of the handler field does not remove it.
		new Handler().postDelayed(new HideKeyboardTask(this), 350);
	}

	/**
	 * Passing -1 keeps the current base layout and only replaces the content; contentFrame is
	 * looked up once and emptied, so a second call does not stack layouts.
	 */
	@Override public void setContentView(int layoutResID) {
		if (layoutResID != -1)
			super.setContentView(layoutResID);

		if (contentFrame == null)
			contentFrame = (FrameLayout) findViewById(R.id.activityContent);

		if (contentFrame != null)
			contentFrame.removeAllViews();

		// Runs on every content change, but loadBanner returns at once after the first banner view
		// exists.
		loadBanner();

		int contentLayout = getContentLayoutId();
		if (contentLayout != -1) {
			// Inflated straight into contentFrame; -1 from getContentLayoutId leaves the frame
			// empty.
			getLayoutInflater().inflate(contentLayout, contentFrame, true);
		}
	}

	/**
	 * Sizes the banner container for an anchored adaptive banner at the screen width in dp, adds
	 * an AdView and requests the ad after a short delay; any exception skips the banner.
	 */
	public final void loadBanner() {
		// At most one banner view per activity instance; onDestroy resets the field.
		if (bannerAdView != null) return;
		try {
			bannerContainer = (LinearLayout) findViewById(R.id.contenedorBanner);
			if (bannerContainer != null) {
				AdSize adSize = null;
				try {
					Display display = getWindowManager().getDefaultDisplay();
					DisplayMetrics outMetrics = new DisplayMetrics();
					display.getMetrics(outMetrics);
					int widthPixels = outMetrics.widthPixels;
					float density = outMetrics.density;
					// Width in dp: 1080 px at density 2.75 gives 392.7, which the cast truncates
					// to 392.
					int adWidth = (int) (widthPixels / density);
					adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
				} catch (Exception ignored) { }

				// Without a size no view is created, so a later call can try again.
				if (adSize != null) {
					int height = adSize.getHeightInPixels(this);
					LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) bannerContainer.getLayoutParams();
					// The container takes the banner's height, so the space is reserved before the
					// ad arrives.
					params.height = height;
					bannerContainer.setLayoutParams(params);
					bannerContainer.setVisibility(View.VISIBLE);

					bannerAdView = new AdView(this);
					bannerAdView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
					bannerContainer.addView(bannerAdView);
					bannerAdView.setAdSize(adSize);

					// The background thread only waits: the latch is never counted down, so await
					// returns after 250 ms, and then BannerAdLoader runs the request on the UI
					// thread.
					new Thread(new Runnable() {
						@Override public void run() {
							CountDownLatch latch = new CountDownLatch(1);
							try {
								latch.await(250, TimeUnit.MILLISECONDS);
								runOnUiThread(new BannerAdLoader(DrawerActivity.this));
							} catch (InterruptedException e) {
								// Restores the interrupt flag, and the request is skipped.
								Thread.currentThread().interrupt();
							} catch(Exception ignored) { }
						}
					}).start();
				}
			}
		} catch (Exception ignored) {}
	}

	/**
	 * Starts one interstitial load unless an ad is already stored; a failed load clears the field
	 * and starts another load at once.
	 */
	public final void loadInterstitial() {
		if (interstitialAd != null) return;
		AdRequest.Builder builder = new AdRequest.Builder();
		InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", new AdRequest(builder),
				new InterstitialAdLoadCallback() {
					@Override public void onAdFailedToLoad(LoadAdError p1) {
						interstitialAd = null;
						loadInterstitial();
					}
					@Override public void onAdLoaded(Object ad) {
						interstitialAd = (InterstitialAd) ad;
					}
				});
	}

	/**
	 * True when this activity is the first one in its task, which gates the integrity and update
	 * checks.
	 */
	public boolean isRootTask() { return this.isTaskRoot(); }

	// Solo la pantalla principal devuelve true: queda debajo de las demás calculadoras
	public boolean esPantallaPrincipal() { return false; }

	// Tras abrir otra pantalla desde el menú lateral se cierra esta, salvo la principal
	public void finishNavigation() { if (!esPantallaPrincipal()) finish(); }

	/**
	 * Large screens show the right pane beside the left one, while phones hide it until
	 * showRightFragment is called; the percentage calculator is left untouched in both cases.
	 */
	public void applyTabletLayout() {
		isTablet = getResources().getBoolean(R.bool.isTablet);
		if(isTablet) { //esta condición es verdadera para Android en portátiles, tablets, ...
			//Mostraremos ambos fragmentos (el de la izquierda y el de la derecha) pues tenemos mucho espacio en pantalla
			if(!(this instanceof CalculoPorcentajes)) { //el calculador de porcentajes no usa estos fragmentos
				setFragmentVisible(rightFragment, true, false);
				setLayoutVisibility(rightContainer, View.VISIBLE);
				rightFragmentVisible = true;
			}
		} else {
			//Dispositivos pequeños -> móvil -> solo muestra el fragmento de la izquierda, y tendremos botones para acceder a la derecha si es necesario
			if(!(this instanceof CalculoPorcentajes)) { //el calculador de porcentajes no usa estos fragmentos
				setFragmentVisible(rightFragment, false, false);
				setLayoutVisibility(rightContainer, View.GONE);
				rightFragmentVisible = false;
			}
		}
	}

	/**
	 * Empty in this class, so the container argument has no effect unless a subclass overrides it.
	 */
	public void setLayoutVisibility(RelativeLayout container, int visibility) { }

	/**
	 * Takes the category at the index in the nombreCalculadora extra and keeps the text after its
	 * last tab, so "x\tPercent" becomes "Percent". An index of -1 or a missing extra sets the app
	 * name. Nothing happens before categories is loaded, and the index must lie inside the array.
	 */
	public final void updateTitleFromIntent(Intent intent) {
		if(categories != null) {
			int indiceSeleccionado = intent.getIntExtra("nombreCalculadora", -1);
			if(indiceSeleccionado != -1) {
				String tituloPestana = categories[indiceSeleccionado];
				int indexTab = tituloPestana.lastIndexOf("\t");
				if (indexTab != -1) tituloPestana = tituloPestana.substring(indexTab + 1);
				setTitle(tituloPestana);
			} else {
				setTitle(R.string.app_name);
			}
		}
	}

	@Override public void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Sincroniza el indicador del menú con el estado del panel lateral
		drawerToggle.syncState();
	}

	/**
	 * The drawer toggle handles the item first; opening or closing the drawer also hides the
	 * keyboard.
	 */
	@Override public boolean onOptionsItemSelected(MenuItem item) {
		if (drawerToggle.onOptionsItemSelected(item)) {
			hideKeyboard();
			return true;
		}

		switch(item.getItemId()) {
			case R.id.cambiarTemaApp:
				// Flips between codes 1 and 2; AppTheme.storedOf maps the code to the value kept
				// in preferences.
				this.theme = theme == 1 ? 2 : 1;
				SharedPreferences sp = getSharedPreferences("com.ixnolio.multicalculator", MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putInt("tema", AppTheme.storedOf(this.theme));
				// commit writes synchronously, and the recreated instance starts with theme 0, so
				// its onCreate reads this stored value.
				editor.commit();
				recreate(); //reiniciaremos la actividad para aplicar el tema
				break;
			case R.id.cambiarAjustesApp:
				settingsChanged = true; //En caso de que hayamos modificado los ajustes y volvamos a la actividad principal, recargaremos el menú lateral
				startActivity(new Intent(this, ActividadPreferencias.class));
				break;
			case R.id.consejosUsoApp:
				showTips();
				break;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * The percentage calculator uses default back handling. On a phone showing the right pane,
	 * back swaps to the left pane instead of leaving; otherwise the activity is finished.
	 */
	@Override public void onBackPressed() {
		if(this instanceof CalculoPorcentajes) {
			super.onBackPressed();
			return;
		}
		//Si estamos en modo Smartphone, y tenemos activado el fragmento de la derecha, lo ocultámos al pulsar el botón 'back' (y desactivamos la vista del container)
		if (!isTablet && rightFragmentVisible && !(this instanceof CalculoPorcentajes)) {
			setFragmentVisible(rightFragment, false, false);
			setLayoutVisibility(rightContainer, View.GONE);
			// The left pane returns with fade animations and a back stack entry.
			setFragmentVisible(leftFragment, true, true);
			setLayoutVisibility(leftContainer, View.VISIBLE);
			rightFragmentVisible = false;
		} else {
			super.onBackPressed();
			finish();
		}
	}

	/**
	 * A reused instance shows a pending interstitial, then retitles itself from the new intent and
	 * hides the keyboard after 350 ms.
	 */
	@Override public void onNewIntent(Intent intent) {
		showInterstitialAd();
		super.onNewIntent(intent);
		updateTitleFromIntent(intent);
		new Handler().postDelayed(new HideKeyboardTask(this), 350);
	}

	/**
	 * Shows the stored interstitial only when AdPolicy allows it. The field is cleared once the ad
	 * is on screen, and dismissal or a show failure calls loadInterstitial, as does any exception.
	 */
	public void showInterstitialAd() {
		try {
			if(interstitialAd != null && AdPolicy.canShow(this)) {
				interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
					@Override public void onAdShowedFullScreenContent() {
						interstitialAd = null;
					}
					@Override public void onAdFailedToShowFullScreenContent(AdError error) {
						loadInterstitial();
					}
					@Override public void onAdDismissedFullScreenContent() {
						loadInterstitial();
					}
				});
				interstitialAd.show(DrawerActivity.this);
			}
		} catch (Exception e) { loadInterstitial(); }
	}

	/**
	 * Drops the references to ads, containers and integrity state, and removes pending handler
	 * callbacks, including the delayed ad setup, before the superclass teardown.
	 */
	@Override
	public void onDestroy() {
		this.securityState = null;
		if (bannerAdView != null) { bannerAdView.removeAllViews(); }
		bannerAdView = null;
		interstitialAd = null;
		if (bannerContainer != null) bannerContainer.removeAllViews();
		bannerContainer = null;
		if (contentFrame != null) contentFrame.removeAllViews();
		contentFrame = null;
		if (handler != null) handler.removeCallbacksAndMessages(null);
		handler = null;
		super.onDestroy();
	}

	
	/**
	 * Coming back to this screen requests a new banner for the existing view, tries to show an
	 * interstitial and refreshes the drawer menu once if the settings were opened.
	 */
	@Override public void onRestart() {
		super.onRestart();
		// onRestart already runs on the UI thread, so runOnUiThread runs the loader at once; with
		// no banner view it does nothing.
		runOnUiThread(new BannerAdLoader(this));
		showInterstitialAd();
		if(settingsChanged) { //Si se han modificado los ajustes, actualizaremos los elementos del menú acorde a lo que desee el usuario
			RecyclerView.Adapter adapter = drawerMenu.getAdapter();
			if(adapter != null) { adapter.notifyDataSetChanged(); }
			settingsChanged = false;
		}
	}

	public void mostrarActividadMasInfo(View v) {
		Intent intent = new Intent(this, InfoActivity.class);
		startActivity(intent);
	}
	
	/**
	 * Same as hideKeyboard; the View argument is ignored.
	 */
	public void ocultarTecladoEfectoFondoWeb(View view) { hideKeyboard(); }

	/**
	 * Hides the soft keyboard for whichever view holds focus; with no focused view nothing
	 * happens.
	 */
	public final void hideKeyboard() {
		View currentFocus = getCurrentFocus();
		if (currentFocus != null) ((InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
	}

	/* Sección de instancias de ayudas contextuales y otras */

	public void mostrarToastAyudaContextual(View view) {
		// Maps each view ID to its toast text; the two percentage IDs show example strings, and
		// unknown IDs do nothing.
		switch (view.getId()) {
			case R.id.ACaumentoPrecio:
				ToastUtils.showToast(this, R.string.acAumentoPrecio);
			break;
			case R.id.ACconsumoCombustible:
				ToastUtils.showToast(this, R.string.acConsumoCombustible);
			break;
			case R.id.ACcosteBruto:
				ToastUtils.showToast(this, R.string.acCosteBruto);
			break;
			case R.id.ACcosteNeto:
				ToastUtils.showToast(this, R.string.acCosteNeto);
			break;
			case R.id.ACfechaDesde:
				ToastUtils.showToast(this, R.string.acFechaDesde);
			break;
			case R.id.ACfechaHasta:
				ToastUtils.showToast(this, R.string.acFechaHasta);
			break;
			case R.id.ACganancia:
				ToastUtils.showToast(this, R.string.acGanancia);
			break;
			case R.id.ACimpuestosCoste:
				ToastUtils.showToast(this, R.string.acImpuestosCoste);
			break;
			case R.id.ACimpuestosVenta:
				ToastUtils.showToast(this, R.string.acImpuestosVenta);
			break;
			case R.id.ACmargenGanancia:
				ToastUtils.showToast(this, R.string.acMargenGanancia);
			break;
			case R.id.ACporcentajeIncremento:
				ToastUtils.showToast(this, R.string.ejemploPorcentajeIncremento);
			break;
			case R.id.ACporcentajeSimple:
				ToastUtils.showToast(this, R.string.ejemploPorcentajeSimple);
			break;
			case R.id.ACventaBruto:
				ToastUtils.showToast(this, R.string.acVentaBruto);
			break;
			case R.id.ACventaNeto:
			ToastUtils.showToast(this, R.string.acVentaNeto);
			break;
		}
	}

	/**
	 * Muestra los consejos de uso de los calculadores
	 */
	public void showTips() {
		// Images and texts are parallel arrays, one tip per index.
		int[] imagenesConsejos = {R.drawable.tip1, R.drawable.tip2, R.drawable.tip3, R.drawable.tip4};
		int[] etiquetasConsejos = {R.string.textoTip1, R.string.textoTip2, R.string.textoTip3, R.string.textoTip4};
		if (isFinishing()) { return; }
		LayoutInflater inflater = LayoutInflater.from(this);
		Resources res = this.getResources();
		try {
			// All dialogs are built first so each Next button can reach the following one.
			ConsejoUso[] consejosUso = new ConsejoUso[imagenesConsejos.length];
			for(int i = 0; i < imagenesConsejos.length; i++) {
				ConsejoUso consejo = consejosUso[i] = new ConsejoUso(new AlertDialog.Builder(this, R.style.ut_temaConsejosUso), inflater, res, this);
				consejo.imageResId = imagenesConsejos[i];
				TextView messageView = consejo.messageView;
				if (messageView != null) {
					messageView.setText(etiquetasConsejos[i]);
				}
			}
			// Every tip except the last gets a Next button chained by index: with four tips, 0 to
			// 2 get Next and 3 gets OK.
			for(int i = 0; i < imagenesConsejos.length - 1; i++) {
				ConsejoUso consejo = consejosUso[i];
				NextDialogClickListener acOnClickListener = new NextDialogClickListener(consejosUso, i, this);
				consejo.dialogBuilder.setPositiveButton(R.string.ut_siguiente, acOnClickListener);
			}
			ConsejoUso consejo = consejosUso[consejosUso.length-1];
			consejo.dialogBuilder.setPositiveButton(R.string.ut_ok, new HideDialogClickListener(consejosUso, null));
			// Only the first tip is shown here; the later ones depend on the button listeners.
			consejosUso[0].mostrarDialogo(this);
		} catch (Exception ignored) {}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Saved so that on a phone the right pane can be restored after recreation.
		outState.putBoolean("fragmentoDerechaVisible", rightFragmentVisible);
		super.onSaveInstanceState(outState);
	}
	
	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState)
	{
		super.onRestoreInstanceState(savedInstanceState);
		if(savedInstanceState != null)
		{
			// onRestoreInstanceState runs after onCreate, where applyTabletLayout has already
			// hidden the right pane on phones, so the saved flag is reapplied here;
			// showRightFragment acts only on phones outside the percentage calculator.
			rightFragmentVisible = savedInstanceState.getBoolean("fragmentoDerechaVisible", false);
			if(rightFragmentVisible) {
				showRightFragment();
			}
		}
	}

	/**
	 * A null fragment is ignored. Showing adds the transaction to the back stack, and hiding does
	 * not.
	 */
	public void setFragmentVisible(Fragment fragment, boolean visible, boolean commitNow) {
		if(fragment != null) {
			FragmentTransaction ft = fragmentManager.beginTransaction();
			if(visible) {
				// Muestra el fragmento y añade la transacción a la pila de retroceso
				ft.show(fragment);
				ft.addToBackStack(null);
			} else {
				// Oculta el fragmento
				ft.hide(fragment);
			}
			// commitNow only selects fade animations. Both paths end in the same commit() call.
			if(commitNow) {
				ft.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out,
						android.R.animator.fade_in, android.R.animator.fade_out);
			}
			// commit is asynchronous, so the change appears once the pending transaction executes.
			ft.commit();
		}
	}

	/**
	 * On phones, for calculators other than percentages, hides the left pane and fades in the
	 * right one; tablets keep both panes and ignore the call.
	 */
	public void showRightFragment() {
		if(!(this instanceof CalculoPorcentajes) && !isTablet) { //Si estamos en modo Smartphone y es un calculador que NO es el de PORCENTAJES, y queremos mostrar el fragmento de la derecha, lo mostramos (y ocultamos el de la izquierda)
			//Ocultaremos el fragmento IZQUIERDO. Así, solo se mostrará el DERECHO
			setFragmentVisible(leftFragment, false, false);
			setLayoutVisibility(leftContainer, View.GONE);
			//Mostraremos el fragmento DERECHO
			setFragmentVisible(rightFragment, true, true);
			setLayoutVisibility(rightContainer, View.VISIBLE);
			rightFragmentVisible = true;
		}
	}

	/**
	 * Found by ID in setupFragments; either may stay null, and setFragmentVisible skips a null
	 * fragment.
	 */
	public Fragment leftFragment;
	public Fragment rightFragment;

	/**
	 * Container IDs of the two panes, read by setupFragments during onCreate.
	 */
	public abstract int getLeftFragmentId();
	public abstract int getRightFragmentId();
	/**
	 * Layout inflated into contentFrame by setContentView; -1 means none.
	 */
	public abstract int getContentLayoutId();

	/**
	 * The base version returns true, so onCreate calls applyTabletLayout unless a subclass returns
	 * false.
	 */
	public boolean setupFragments() {
		leftFragment = fragmentManager.findFragmentById(getLeftFragmentId());
		rightFragment = fragmentManager.findFragmentById(getRightFragmentId());
		return true;
	}
}
