/*
 * Bundles several services into one class whose int kind, fixed by each constructor, decides what
 * resolveFlag returns: the static instances with kinds 14 to 28 each read one configuration flag.
 * The package and asset helpers first fetch the application Context through getAppContext and
 * return null when a needed object is missing, logging exceptions through ServiceLogger instead of
 * throwing them. describeView writes a numeric viewType, a title and, for some views, a value or
 * JSON attributes into a ViewEvent. The media methods pass an AssetFileDescriptor's byte range to
 * MediaExtractor or MediaMetadataRetriever, and unwrapSubscription returns the Subscription it is
 * given.
 */
package app.ui4;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.measurement.A3_2;
import com.google.android.gms.internal.measurement.B3_2;
import com.google.android.gms.internal.measurement.C3_2;
import com.google.android.gms.internal.measurement.P3_2;
import com.google.android.gms.internal.measurement.R3_2;
import com.google.android.gms.internal.measurement.Z2_2;
import com.google.android.gms.internal.measurement.a3_2;
import com.google.android.gms.internal.measurement.b3_2;
import com.google.android.gms.internal.measurement.c3_2;
import com.google.android.gms.internal.measurement.d3_2;
import com.google.android.gms.internal.measurement.e3_2;
import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.gms.internal.measurement.h3_2;
import com.google.android.gms.internal.measurement.h4_2;
import com.google.android.gms.internal.measurement.i4_2;
import com.google.android.gms.internal.measurement.j4_2;
import com.google.android.gms.internal.measurement.q4_2;
import com.google.android.gms.internal.measurement.r4;
import com.google.android.gms.internal.measurement.s4;

import app.ui5.ServiceLogger;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.callback2.ViewEvent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.context.AppContextProvider;
import app.core.AppComponent;
import app.device.DeviceInfoProvider;
import app.di.DelegatingFactory;
import app.dispatch4.LazyValue;
import app.flags.Constants;
import app.flags.Consumer;
import app.functions.SubscriptionHook;
import app.di5.ActivityInjectorComponent;
import app.di5.ImageCache;
import app.media.DataSourceBinder;
import app.plugins.Plugins;
import app.reactive.Subscription;
import app.services.ServiceComponent;
import app.services.ServiceRegistry;
import app.supply.FactorySupplier;
import app.text.StringBuilderAppender;
import app.transport.dest.Destination;
import app.transport.encoding.Encoding;
import app.transport.runtime.TransportFactory;
import app.transport.runtime.TransportRegistry;
import app.ui.scroll.ViewSnapshot;
import app.util.AppContext;
import app.util.ReflectionUtils;
import app.address.util.ViewTextWatcher;
import app.widget.ScrollableView;

public final class DeviceInfo implements DeviceInfoProvider, SubscriptionHook, DataSourceBinder, ServiceComponent, Consumer {

	/**
	 * Set once by the constructor and read only by resolveFlag. Values 14 to 27 select a specific
	 * flag, and every other value, including 5, 9 and 28, takes the default branch.
	 */
	public final int kind;

	/**
	 * One shared instance per flag kind from 14 to 28. resolveFlag stores nothing on the instance,
	 * so each call reads the flag again through its b() accessor.
	 */
	public static final DeviceInfo flagProvider14 = new DeviceInfo( 14 );
	public static final DeviceInfo flagProvider15 = new DeviceInfo( 15 );
	public static final DeviceInfo flagProvider16 = new DeviceInfo( 16 );
	public static final DeviceInfo flagProvider17 = new DeviceInfo( 17 );
	public static final DeviceInfo flagProvider18 = new DeviceInfo( 18 );
	public static final DeviceInfo flagProvider19 = new DeviceInfo( 19 );
	public static final DeviceInfo flagProvider20 = new DeviceInfo( 20 );
	public static final DeviceInfo flagProvider21 = new DeviceInfo( 21 );
	public static final DeviceInfo flagProvider22 = new DeviceInfo( 22 );
	public static final DeviceInfo flagProvider23 = new DeviceInfo( 23 );
	public static final DeviceInfo flagProvider24 = new DeviceInfo( 24 );
	public static final DeviceInfo flagProvider25 = new DeviceInfo( 25 );
	public static final DeviceInfo flagProvider26 = new DeviceInfo( 26 );
	public static final DeviceInfo flagProvider27 = new DeviceInfo( 27 );
	public static final DeviceInfo flagProvider28 = new DeviceInfo( 28 );

	public DeviceInfo(final int kind) {
		this.kind = kind;
	}

	/**
	 * Keeps neither argument and fixes kind at 9, which resolveFlag handles in its default branch.
	 */
	public DeviceInfo( DelegatingFactory component, FragmentManager fragmentManager ) {
		this.kind = 9;
	}

	/**
	 * Fixes kind at 5 and sets up transport for the shared Destination using the given context.
	 */
	public DeviceInfo( final Context context, final AppComponent component ) {
		this.kind = 5;
		final Destination destination = Destination.INSTANCE;
		// The registry is initialized with the context before getInstance, so it is set up before
		// newFactory is asked for a factory for the destination.
		TransportRegistry.initialize( context );
		final TransportFactory c = TransportRegistry.getInstance().newFactory( destination );
		// The FactorySupplier with 6 is wrapped only when the destination lists a json Encoding.
		// The one with 7 below is wrapped in every case.
		if ( Destination.ENCODINGS.contains( new Encoding( "json" ) ) ) {
			final LazyValue rLazy = new LazyValue( new FactorySupplier( c, 6 ) );
		}
		final LazyValue rLazy2 = new LazyValue( new FactorySupplier( c, 7 ) );
	}

	//--------------------------------------------------------------------------------
	public static boolean isBlank(final String value) {
		// trim removes leading and trailing characters up to the space code. So null, "" and "  "
		// count as blank, while " a " does not.
		return value == null || value.trim().isEmpty();
	}
	//--------------------------------------------------------------------------------
	public static PackageInfo getPackageInfo() {
		// Looks up the app's own package name. Returns null when there is no context or no
		// PackageManager, or when the lookup throws.
		Context context = getAppContext();

		try {
			if ( context != null ) {
				final PackageManager packageManager = context.getPackageManager();
				if ( packageManager != null ) {
					// Flag 0 asks only for the basic package record, which holds the version
					// fields that getAppVersionCode reads.
					return packageManager.getPackageInfo( context.getPackageName(), 0 );
				}
			}
			return null;
		} catch ( Exception e ) {
			// The exception is logged with its message and then swallowed, so control falls
			// through to the final return null.
			ServiceLogger.error(
					"Services",
					"DeviceInfoService",
					String.format(
							"PackageManager couldn't find application version (%s)",
							e.getLocalizedMessage()
					)
			);
		}

		return null;
	}
	//--------------------------------------------------------------------------------

	public static JSONArray getSuperclassNames( Class par1Cls ) {
		// Collects the names of the superclasses between the direct superclass and Object, nearest
		// first, at most four. For C extends B extends A extends Object, the walk yields [B, A,
		// Object], the two removals leave [A], and the result is the single qualified name of A.
		// The argument must have a superclass: for Object, an interface or a primitive the list
		// stays empty and the first remove throws IndexOutOfBoundsException.
		Class currentClass;
		List<Class<?>> superclasses = new ArrayList<>();

		currentClass = par1Cls;

		// The loop stops only after adding Object, whose getSuperclass is null, so for a class
		// argument Object is always the last entry.
		while( currentClass.getSuperclass() != null ) {
			currentClass = currentClass.getSuperclass();
			superclasses.add( currentClass );
		}

		// Drop the direct superclass
		superclasses.remove(0);
		// Drop the last entry, java.lang.Object
		if( superclasses.size() > 0 ) {
			// This check matters when the direct superclass was Object, because the first removal
			// has then already emptied the list.
			superclasses.remove( superclasses.size() - 1 );
		}

		JSONArray classNames = new JSONArray();
		int superClassCount = 0;
		// Caps the output: a chain of six intermediate classes yields only the four nearest to the
		// argument.
		final int MAX_SUPERCLASSES = 4;
		for (final Class<?> superclass : superclasses) {
			if (superClassCount >= MAX_SUPERCLASSES) {
				break;
			}
			classNames.put(superclass.getName());
			++superClassCount;
		}

		return classNames;
	}

	/**
	 * Depth-first walk in child-index order that appends a ViewSnapshot for each descendant that
	 * is not a ViewGroup. Groups themselves are never added, so an empty group adds nothing.
	 * Snapshots are appended to the caller's list, which is never cleared.
	 */
	public static void collectLeafViews(ViewGroup parent, ArrayList<ViewSnapshot> viewList) {
		for (int i = 0; i < parent.getChildCount(); i++) {
			View child = parent.getChildAt(i);
			if (child instanceof ViewGroup) {
				collectLeafViews((ViewGroup) child, viewList);
			} else {
				viewList.add(new ViewSnapshot(child));
			}
		}
	}

	/**
	 * Returns the version code as a decimal string, so 42 becomes "42". Returns null when package
	 * info is missing or the code is zero or negative.
	 */
	public String getAppVersionCode() {
		final PackageInfo packageInfo = getPackageInfo();

		if( packageInfo == null ) {
			return null;
		}

		int versionCode = 0;
		// From API 28 (P) on, the code is read as a long. Below that level, the int field
		// versionCode is read instead.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			try {
				// From Android P on, the version code is read as a long through reflection
				Method getLongVersionCode = packageInfo.getClass().getDeclaredMethod("getLongVersionCode");
				long longVersionCode = (long) getLongVersionCode.invoke(packageInfo);
				// Narrowing keeps only the low 32 bits. A long code whose low half reads as
				// negative becomes a negative int, and the method then returns null.
				versionCode = (int) longVersionCode;
			} catch (Exception e) {
				// On any reflection failure versionCode stays 0, so after this log the method
				// returns null.
				ServiceLogger.error(
						"Services",
						"DeviceInfoService",
						String.format("Failed to get app version code, (%s)", e)
				);
			}
		} else {
			versionCode = packageInfo.versionCode;
		}

		return ( versionCode > 0 ) ? "" + versionCode : null;
	}

	/**
	 * Returns the label the PackageManager reports for this app. Returns null when the context,
	 * PackageManager or ApplicationInfo is missing, or when the lookup fails.
	 */
	public String getAppName() {
		final Context context = getAppContext();

		if( context != null ) {
			try {
				final PackageManager packageManager = context.getPackageManager();
				if ( packageManager != null) {
					final ApplicationInfo applicationInfo = packageManager.getApplicationInfo( context.getPackageName(),
							/* flags */ 0 );

					if( applicationInfo != null ) {
						// getApplicationLabel returns a CharSequence. If that is not a String, the
						// ClassCastException is caught below like any other Exception and null is
						// returned.
						return ( String )	packageManager.getApplicationLabel( applicationInfo );
					}
				}
			} catch( Exception e ) {
				ServiceLogger.error(
						"Services",
						"DeviceInfoService",
						String.format( "PackageManager couldn't find application name (%s)", e )
				);
			}
		}
		return null;
	}

	/**
	 * Null when there is no application context; otherwise the cache directory that the context
	 * reports.
	 */
	public File getCacheDirectory() {
		final Context context = getAppContext();
		File cacheDir = null;
		if (context != null) {
			cacheDir = context.getCacheDir();
		}
		return cacheDir;
	}

	/**
	 * Opens a file from the assets folder and returns null for a blank name, a missing context,
	 * Resources or AssetManager, or an IOException. The last three cases are logged. A non-null
	 * stream belongs to the caller, who must close it.
	 */
	public InputStream openAsset( final String assetFilename ) {
		final Context context = getAppContext();
		InputStream inputStream = null;
		// The name is checked before any lookup, so a blank name never reaches AssetManager.open.
		if ( isBlank( assetFilename ) || ( context == null ) ) {
			return inputStream;
		}

		final Resources resources = context.getResources();

		if( resources == null ) {
			ServiceLogger.error(
					"Services",
					"DeviceInfoService",
					"Unexpected Null Value (Resources), unable to read (" + assetFilename + ") from the the assets folder."
			);
			return inputStream;
		}

		final AssetManager assetManager = resources.getAssets();

		if( assetManager == null ) {
			ServiceLogger.error(
					"Services",
					"DeviceInfoService",
					"Unexpected Null Value (AssetManager), unable to read (" + assetFilename + ") from the the assets folder."
			);
			return inputStream;
		}

		try {

			inputStream = assetManager.open( assetFilename );

		} catch( IOException e ) {
			ServiceLogger.error(
					"Services",
					"DeviceInfoService",
					String.format( "Unable to read (%s) from the the assets folder. (%s)", assetFilename, e )
			);
		}
		return inputStream;
	}

	/**
	 * Builds a tag from the language and, when present, the country. fr with no country gives
	 * "fr", and en with GB gives "en-GB". When no locale can be read, Locale.US gives "en-US".
	 */
	public String getLocaleTag() {
		final Context context = getAppContext();
		Locale locale = null;

		// Each link of the chain is checked because any missing piece leaves locale null and leads
		// to the US default.
		if ((context != null) && (context.getResources() != null) && (context.getResources().getConfiguration() != null)) {
			final Configuration config = context.getResources().getConfiguration();
			// Below API 24 (N) the single config.locale field is used. From N on,
			// config.getLocales() is passed to u_2.l.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
				locale = config.locale;
			} else {
				locale = com.google.android.material.datepicker.u_2.l(config.getLocales());
			}
		}

		if (locale == null) {
			locale = Locale.US;
		}

		final String language = locale.getLanguage();
		final String country = locale.getCountry();
		return country.isEmpty() ? language : StringBuilderAppender.concat(language, "-", country);
	}
	//--------------------------------------------------------------------------------

	public static Context getAppContext() {
		// Referencing ServiceRegistry.INSTANCE makes the JVM initialize that class before the
		// context is read. getClass throws NullPointerException if the instance is null. The
		// returned context may still be null, which every caller in this class checks.
		ServiceRegistry.INSTANCE.getClass();
		return AppContextProvider.INSTANCE.getContext();
	}

	/**
	 * Classifies a view by running checks top to bottom, where the first match wins, so subclasses
	 * must come before their parents. EditText is tested before the TextView fallback, and
	 * ImageButton, though an ImageView, is caught by the button branch. The attributes object
	 * belongs to the event, so each put changes the event directly.
	 */
	public static void describeView(View par1View, ViewEvent par2ViewEvent) {
		JSONObject tmpJsonObject = par2ViewEvent.attributes;

		AppContext.hasClass( "com.google.android.material.floatingactionbutton.FloatingActionButton" );
		// When the extended floating action button class is present and the view is a
		// ScrollableView, it is reported as type 1 with an empty title, and no other branch runs.
		if( AppContext.hasClass( "com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton" ) &&
			par1View instanceof ScrollableView ) {
				par2ViewEvent.viewType = 1;
				par2ViewEvent.setTitle( "" );

				return;
		}

		// Computed once because it decides both entry into the button branch and whether the title
		// is read from the view's text.
		boolean isButton = par1View instanceof Button;

		// CompoundButton is a Button subclass but is described by its own branch below
		if ((isButton || (par1View instanceof ImageButton)
				|| par1View.getClass().getName().contains("ActionMenuItemView"))
				&& !(par1View instanceof CompoundButton)) {

			// Only Button controls have their text used as title
			String btnTitleBefore = isButton ? ((Button) par1View).getText().toString() : "";

			par2ViewEvent.viewType = 1;
			par2ViewEvent.setTitle( btnTitleBefore );
		} else if (par1View instanceof EditText) {
			// Text fields get type 2 and their hint as the title, not their current text.
			TextView tv = ((EditText) par1View);
			CharSequence hint = tv.getHint();
			String tHint = hint != null ? hint.toString() : "";

			par2ViewEvent.viewType = 2;
			par2ViewEvent.setTitle( tHint );

			// addTextChangedListener adds rather than replaces, so describing the same field twice
			// leaves two watchers attached to it.
			tv.addTextChangedListener( new ViewTextWatcher(par2ViewEvent, 3) );
		} else if (par1View instanceof CompoundButton) {

			CompoundButton cb = ((CompoundButton) par1View);
			// Its label becomes the title, and its checked state becomes the value "on" or "off".
			String tTextBefore = cb.getText().toString();

			par2ViewEvent.viewType = 3;
			par2ViewEvent.setTitle( tTextBefore );

			par2ViewEvent.value = cb.isChecked() ? "on" : "off";
		} else if (par1View instanceof SeekBar) {
			SeekBar sb = ((SeekBar) par1View);
			String tTextBefore = "";

			par2ViewEvent.viewType = 4;
			par2ViewEvent.setTitle( tTextBefore );

			// Progress is stored as a decimal string, so 37 becomes "37", and the title is left
			// empty.
			par2ViewEvent.value = String.valueOf(sb.getProgress());

		} else if (par1View instanceof ImageView) {
			par2ViewEvent.viewType = 12;

			CharSequence contentDesc = par1View.getContentDescription();

			try {
				// A null content description stores nothing, because JSONObject.put with a null
				// value removes the key. A JSONException is only printed.
				tmpJsonObject.put("content_desc", contentDesc);
			} catch( JSONException e ) {
				e.printStackTrace();
			}

			par2ViewEvent.setTitle("");

		} else if (par1View instanceof DatePicker) {
			par2ViewEvent.viewType = 10;

			par2ViewEvent.setTitle("");

		} else if (par1View instanceof TimePicker) {
			par2ViewEvent.viewType = 11;

			par2ViewEvent.setTitle("");

		} else if ( (par1View instanceof Menu)  ||  (par1View instanceof MenuItem)  ) {
			par2ViewEvent.viewType = 13;
			par2ViewEvent.setTitle("");
		} else {
			// Other containers are typed by scrolling: 5 when they cannot scroll in any direction,
			// otherwise 6 with their scroll offsets added as attributes.
			if( par1View instanceof ViewGroup ) {
				ArrayList<ViewSnapshot> viewSnapshots = new ArrayList<>();
				collectLeafViews((ViewGroup) par1View, viewSnapshots);
				Rect visibleRect = new Rect();
				par1View.getGlobalVisibleRect(visibleRect);
				boolean isEnabled = par1View.isEnabled();
				boolean isClickable = par1View.isClickable();
				// A positive direction means down or right; a negative direction means up or left.
				boolean canScrollVertically = par1View.canScrollVertically(1);
				boolean canScrollUp = par1View.canScrollVertically(-1);
				boolean canScrollLeft = par1View.canScrollHorizontally(-1);
				boolean canScrollRight = par1View.canScrollHorizontally(1);
				ImageCache imageCache = (ImageCache) ActivityInjectorComponent.getInstance().cache;

				if (par1View instanceof CompoundButton) {
					imageCache.getClass();
					ReflectionUtils.readField("mOnCheckedChangeListener", par1View, ImageCache.TARGET);
				} else if (par1View instanceof SeekBar) {
					imageCache.getClass();
					ReflectionUtils.readField("mOnSeekBarChangeListener", par1View, ImageCache.TARGET);
				} else {
					// Default logic for other view types
					par1View.hasOnClickListeners();
				}

				boolean isScrollContainer = par1View.isScrollContainer();
				WeakReference<View> weakView = new WeakReference<>(par1View);

				// A list resting at its top with more rows below has canScrollVertically(1) true,
				// so it becomes type 6.
				if ((!canScrollVertically && !canScrollUp && !canScrollLeft && !canScrollRight)) {
					par2ViewEvent.viewType = 5;
				}
				else {
					par2ViewEvent.viewType = 6;

					// Offsets are the content's scroll position in pixels. Each put is guarded on
					// its own, so a failure on one does not skip the other.
					Integer scrollX = par1View.getScrollX();
					try {
						tmpJsonObject.put("scroll_x", scrollX);
					} catch( JSONException e ) {
						e.printStackTrace();
					}
					Integer scrollY = par1View.getScrollY();
					try {
						tmpJsonObject.put("scroll_y", scrollY);
					} catch( JSONException e ) {
						e.printStackTrace();
					}
				}
			} else if (par1View instanceof TextView) {
				// A TextView that no earlier branch matched takes type 7, with its displayed text
				// as the title.
				String tTextBefore = ((TextView) par1View).getText().toString();

				par2ViewEvent.viewType = 7;
				par2ViewEvent.setTitle( tTextBefore );
			} else {
				// -1 marks a view that no branch recognised, and its title is set empty.
				par2ViewEvent.viewType = -1;

				par2ViewEvent.setTitle( "");
			}
		}
	}


	@Override
	public void setExtractorSource(MediaExtractor mediaExtractor, Object obj) throws IOException {
		// The object must be an AssetFileDescriptor, or the cast throws ClassCastException.
		// Passing the start offset and length limits reading to the asset's slice, since an asset
		// descriptor can point into a larger file such as the APK.
		final AssetFileDescriptor assetFd = ( AssetFileDescriptor ) obj;
		mediaExtractor.setDataSource( assetFd.getFileDescriptor(), assetFd.getStartOffset(), assetFd.getLength() );
	}

	@Override
	public void setRetrieverSource(MediaMetadataRetriever retriever, Object obj) {
		// Uses the same cast and byte range as setExtractorSource, here for metadata reads.
		final AssetFileDescriptor assetFd = ( AssetFileDescriptor ) obj;
		retriever.setDataSource( assetFd.getFileDescriptor(), assetFd.getStartOffset(), assetFd.getLength() );
	}

	@Override
	public Object resolveFlag() {
		// The return type varies by kind: Boolean for 14, 15, 24, 25, 27 and the default; String
		// for 16 and 23; Integer for 17, 22 and 26; Long for 18 to 20; Double for 21.
		switch (kind) {
			case 14:
				B3_2 holder14 = (B3_2) A3_2.e.d.d;
				boolean value14 = (Boolean) C3_2.a.b();
				// Unboxing throws NullPointerException when the flag value is null; otherwise the
				// value is boxed again into a new Boolean.
				return new Boolean( value14 );
			case 15:
				List values15 = Constants.VALUES;
				d3_2 holder15 = (d3_2) c3_2.e.d.d;
				Boolean value15 = (Boolean) e3_2.a.b();
				// getClass makes a null value fail here with NullPointerException, so this branch
				// and the others that do the same never return null.
				value15.getClass();
				return value15;
			case 16:
				List values16 = Constants.VALUES;
				f3_2.e.get();
				// String values are returned as read, so this branch and case 23 can return null.
				return (String) h3_2.M.b();
			case 17:
				List values17 = Constants.VALUES;
				f3_2.e.get();
				// The Long is narrowed to int and autoboxed to Integer, keeping the low 32 bits,
				// so 5000000000 becomes 705032704. A null Long throws NullPointerException.
				return ( int ) ((Long) h3_2.P.b()).longValue();
			case 18:
				List values18 = Constants.VALUES;
				f3_2.e.get();
				Long value18 = (Long) h3_2.v0.b();
				value18.getClass();
				return value18;
			case 19:
				List values19 = Constants.VALUES;
				f3_2.e.get();
				Long value19 = (Long) h3_2.g0.b();
				value19.getClass();
				return value19;
			case 20:
				List values20 = Constants.VALUES;
				f3_2.e.get();
				Long value20 = (Long) h3_2.G.b();
				value20.getClass();
				return value20;
			case 21:
				List values21 = Constants.VALUES;
				P3_2.e.get();
				Double value21 = (Double) R3_2.c.b();
				value21.getClass();
				return value21;
			case 22:
				List values22 = Constants.VALUES;
				f3_2.e.get();
				// Uses the same Long-to-int narrowing as case 17.
				return ( int ) ((Long) h3_2.x.b()).longValue();
			case 23:
				List values23 = Constants.VALUES;
				f3_2.e.get();
				return (String) h3_2.k.b();
			case 24:
				List values24 = Constants.VALUES;
				f3_2.e.get();
				Boolean value24 = (Boolean) h3_2.c.b();
				value24.getClass();
				return value24;
			case 25:
				List values25 = Constants.VALUES;
				r4 holder25 = (r4) q4_2.e.d.d;
				Boolean value25 = (Boolean) s4.a.b();
				value25.getClass();
				return value25;
			case 26:
				List values26 = Constants.VALUES;
				f3_2.e.get();
				return ( int ) ((Long) h3_2.m0.b()).longValue();
			case 27:
				List values27 = Constants.VALUES;
				a3_2 holder27 = (a3_2) Z2_2.e.d.d;
				Boolean value27 = (Boolean) b3_2.a.b();
				value27.getClass();
				return value27;
			default:
				i4_2 holder28 = (i4_2) h4_2.e.d.d;
				boolean value28 = (Boolean) j4_2.a.b();
				// Handles kind 28 and every unlisted kind, including 5 and 9.
				return new Boolean( value28 );
		}
	}
	// -----------------------------------------------------------------------------------------
	@Override
	public Object unwrapSubscription( Object obj ) {
		// The argument must be a Subscription, or the cast throws ClassCastException. The same
		// object comes back unchanged.
		final Subscription subscription = ( Subscription ) obj;
		// getClass throws NullPointerException if Plugins has no hooks object, before the
		// subscription is returned.
		Plugins.INSTANCE.getHooks().getClass();
		return subscription;
	}
}
