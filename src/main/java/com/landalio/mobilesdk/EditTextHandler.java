/*
 * Finds the EditText fields in a screen's view tree and in later windows owned by the same
 * Activity, and hooks each field up to a tracking delegate. The constructor walks the root view
 * first, then scans the global root-view list, read by reflection, for windows added after it.
 * Each ViewGroup it walks may get this object as its hierarchy listener, so later additions go
 * through add() and removals go through detachField(). The weakly keyed delegates map is the
 * shared state: add() fills it, and removal, focus pruning and removeAll() empty it. Each
 * registered field's focus listener is wrapped, and the wrapper is undone when the field is
 * unregistered.
 */
package com.landalio.mobilesdk;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.landalio.mobilesdk.tools.ViewTracker;
import com.landalio.touchsdk.TouchSDK;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.WeakHashMap;

import x5.KeyProviderC;
import x5.KeyProviderI;
import x5.KeyProviderO;
import x5.KeyProviderT;
import x5.StringDecoder;
import x5.TouchEventSink;
import x5.WindowCallbackGuard;

/**
 * Serves as the OnHierarchyChangeListener for the ViewGroups it walks, so that children added or
 * removed later reach onChildViewAdded and onChildViewRemoved.
 */
public class EditTextHandler implements ViewGroup.OnHierarchyChangeListener {

private final String logTag = StringDecoder.decodeThree("", (char) (0xcd889cec ^ KeyProviderC.key()), (char) (0xcd889c76 ^ KeyProviderC.key()), (char) (0x41e6be25 ^ KeyProviderO.key()));
/**
 * Keys are weak, so an EditText the UI drops can be garbage collected without an explicit removal.
 * An entry exists only for a field that add() fully registered.
 */
private WeakHashMap<EditText, BehavioEditTextDelegate> delegates = new WeakHashMap<>();
private Context context;
private TouchSDK touchSdk;
private View rootView;
private TouchEventSink touchSink;
private HandlerConfig config;
private boolean skipNested;
private String hostClassName;

public EditTextHandler(@NonNull final Context context, final TouchSDK touchSdk, @NonNull View rootView,
@NonNull TouchEventSink touchSink, @NonNull HandlerConfig config) {
super();
this.context = context;
this.touchSdk = touchSdk;
this.rootView = rootView;
this.touchSink = touchSink;
this.config = config;
// When nested tracking is off, no hierarchy listeners are installed. Only fields present when a
// tree is attached, or found again during a window rescan, are then registered.
this.skipNested = !config.allowsNested();
// Used in log text and as the fallback ownership test in attachWindowCallbacks, where it is
// matched against a root view's toString().
this.hostClassName = context.getClass().getSimpleName();
// The host's own tree is attached first. attachWindowCallbacks needs rootView to already be the
// reference point when it picks later windows.
attachToHierarchy(rootView);
attachWindowCallbacks();

}

/**
 * Only root views that come after rootView in the global list are considered, meaning windows
 * added later such as dialogs. For example, with the list [A, rootView, D], untracked becomes 1
 * and only D at index 2 is checked. A is ignored even if it belongs to the same Activity. If
 * rootView is not in the list, untracked stays -1 and nothing is attached.
 */
private void attachWindowCallbacks() {
List<View> rootViews = getRootViews();
int untracked = -1;
for (int rvi = 0; rvi < rootViews.size(); rvi++) {
View contender = rootViews.get(rvi);
if (contender == rootView) {
untracked = rvi;
}
else if (untracked != -1 && rvi > untracked && !(contender instanceof DrawView)) {
Window window = getWindowOf(contender);
Activity windowActivity = null;
if (window != null) {
Context context = window.getDecorView().getContext();
if (context != null) {
windowActivity = findActivity(context);
}
}
// Ownership test: when an Activity can be resolved from the window's decor context, it must be the
// very same object as this.context. Otherwise the test falls back to the view's toString()
// containing the host class name.
if (windowActivity != null ? windowActivity == this.context : contender.toString().contains(hostClassName)) {
LogBridge.d(StringDecoder.decodeTwo("", (char) (0x41e6bebf ^ KeyProviderO.key()), (char) (0x41e6be23 ^ KeyProviderO.key())),
new StringBuilder()
.append(StringDecoder.decodeThree("", (char) (0x41e6be12 ^ KeyProviderO.key()), (char) (0x41e6bef8 ^ KeyProviderO.key()), (char) (0x893e6dec ^ KeyProviderI.key())))
.append(hostClassName)
.append(StringDecoder.decodeThree("", (char) (0x666231f4 ^ KeyProviderT.value()), (char) (0x41e6bedf ^ KeyProviderO.key()), (char) (0x666231b5 ^ KeyProviderT.value())))
.append(contender.toString())
.toString());
// Fields already registered are passed to add() again; its FocusListenerWrapper check keeps them
// from being registered twice.
attachToHierarchy(contender);
if (window != null) {
Window.Callback current = window.getCallback();
// Both wrapper types are checked, so repeated rescans (one runs on every window focus loss) never
// stack a second handler on the same window.
if (!(current instanceof WindowCallbackGuard) && !(current instanceof DialogWindowHandler)) {
window.setCallback(new DialogWindowHandler(current, this, touchSdk,
ViewTracker.track(contender, this.context), contender.toString()));
}
}
}
}
}
}

/**
 * Precedence: the field callback's type first (two specific values decide, any other value falls
 * through), then the whitelist or blacklist by resource entry name, then the config default, and
 * finally the input type bits.
 */
private boolean isPasswordField(@NonNull EditText et) {
try {
if (config.getFieldCallback() != null) {
String type = config.getFieldCallback().getFieldType(et);
if (type != null) {
if (type.equals(StringDecoder.decodeTwo("", (char) (0x66623181 ^ KeyProviderT.value()), (char) (0x893e6ded ^ KeyProviderI.key())))) {
return true;
}
else if (type.equals(StringDecoder.decodeThree("", (char) (0x893e6de8 ^ KeyProviderI.key()), (char) (0x893e6dfa ^ KeyProviderI.key()), (char) (0x41e6be27 ^ KeyProviderO.key())))) {
return false;
}
}
}

try {
Resources res = et.getResources();
// getResourceEntryName throws NotFoundException for a view whose id is missing or cannot be
// resolved; that is caught below, and the later checks still run.
String entry = res.getResourceEntryName(et.getId());
if (!entry.isEmpty()) {
if (config.getWhitelist().contains(entry)) {
return true;
}
else if (config.getBlacklist().contains(entry)) {
return false;
}
}
}
catch(Resources.NotFoundException e) {
// The view has no resource entry name
}

// With this default on, every field not decided above is treated as a password field, whatever its
// input type.
if (config.isPasswordDefault()) {
return true;
}

int inputType = et.getInputType();
return isPasswordInputType(inputType);
}
catch (Exception e) {
throw e;
}
}

/**
 * Names and types are checked again 500 ms after registration on the main thread, because the host
 * may set them only after the view is attached. If the field has left delegates by then, the
 * lookups return null and nothing changes.
 */
private void scheduleFieldCheck(@NonNull final EditText field) {
Handler h = new Handler(Looper.getMainLooper());
h.postDelayed(new Runnable() {
@Override
public void run() {
// The callback is read again at run time rather than captured, so a callback cleared during the
// delay stops the check.
if (config.getFieldCallback() == null) {
return;
}
String name = config.getFieldCallback().getFieldName(field);
if (name != null && !name.trim().isEmpty()) {
BehavioEditTextDelegate delegate = delegates.get(field);
// The delegate is renamed only when the new name differs. An unchanged or blank name still goes on
// to the type check below.
if (delegate != null && !delegate.getFieldName().equals(name)) {
LogBridge.v(StringDecoder.decodeThree("", (char) (0xcd889c3f ^ KeyProviderC.key()), (char) (0x66623177 ^ KeyProviderT.value()), (char) (0xcd889ca5 ^ KeyProviderC.key())),
new StringBuilder()
.append(StringDecoder.decodeTwo("", (char) (0xcd889c13 ^ KeyProviderC.key()), (char) (0xcd889ca0 ^ KeyProviderC.key())))
.append(hostClassName)
.append(StringDecoder.decodeTwo("", (char) (0x66623148 ^ KeyProviderT.value()), (char) (0x893e6de9 ^ KeyProviderI.key())))
.append(delegate.getFieldName())
.append(StringDecoder.decodeTwo("", (char) (0x41e6be64 ^ KeyProviderO.key()), (char) (0x893e6de4 ^ KeyProviderI.key())))
.append(name)
.toString());
delegate.setFieldName(name);
}
}
String fieldType = config.getFieldCallback().getFieldType(field);
if (fieldType == null) {
return;
}
// Only two specific type values are pushed to the delegate; any other non-null type is ignored
// here.
if (fieldType.equals(StringDecoder.decodeThree("", (char) (0x66623113 ^ KeyProviderT.value()), (char) (0xcd889c3d ^ KeyProviderC.key()), (char) (0xcd889ca3 ^ KeyProviderC.key())))
|| fieldType.equals(StringDecoder.decodeTwo("", (char) (0x41e6be9a ^ KeyProviderO.key()), (char) (0x666231b0 ^ KeyProviderT.value())))) {
BehavioEditTextDelegate delegate = delegates.get(field);
// There is nothing to do if the field was removed during the delay or already has this type.
if (delegate == null || delegate.getFieldType().equals(fieldType)) {
return;
}
LogBridge.v(StringDecoder.decodeThree("", (char) (0x41e6bea8 ^ KeyProviderO.key()), (char) (0xcd889c87 ^ KeyProviderC.key()), (char) (0x666231b7 ^ KeyProviderT.value())),
new StringBuilder()
.append(StringDecoder.decodeThree("", (char) (0x41e6be8a ^ KeyProviderO.key()), (char) (0x893e6d38 ^ KeyProviderI.key()), (char) (0x41e6be23 ^ KeyProviderO.key())))
.append(hostClassName)
.append(StringDecoder.decodeThree("", (char) (0xcd889ce2 ^ KeyProviderC.key()), (char) (0x666231fd ^ KeyProviderT.value()), (char) (0x41e6be23 ^ KeyProviderO.key())))
.append(delegate.getFieldName())
.append(StringDecoder.decodeThree("", (char) (0x893e6dfd ^ KeyProviderI.key()), (char) (0x66623187 ^ KeyProviderT.value()), (char) (0xcd889ca7 ^ KeyProviderC.key())))
.append(delegate.getFieldType())
.append(StringDecoder.decodeTwo("", (char) (0x41e6be89 ^ KeyProviderO.key()), (char) (0x893e6deb ^ KeyProviderI.key())))
.append(fieldType)
.toString());
delegate.setFieldType(fieldType);
}
}
}, 500);
}

/**
 * Obscure means of fetching the instance of the window which contains a view.
 */
private Window getWindowOf(@NonNull View v) {
// Reads a private field holding the Window from the view by reflection, with the class and field
// names picked by API level. Below API 23 neither name is assigned, so no Window is found this way
// and the method returns null.
String errorBase = new StringBuilder().append(StringDecoder.decodeThree("", (char) (0x41e6be5f ^ KeyProviderO.key()), (char) (0xcd889c81 ^ KeyProviderC.key()), (char) (0xcd889ca3 ^ KeyProviderC.key())))
.append(hostClassName)
.append(StringDecoder.decodeTwo("", (char) (0x893e6d9a ^ KeyProviderI.key()), (char) (0x893e6deb ^ KeyProviderI.key())))
.append(Build.VERSION.SDK_INT)
.append(StringDecoder.decodeThree("", (char) (0xcd889c86 ^ KeyProviderC.key()), (char) (0x893e6d1c ^ KeyProviderI.key()), (char) (0x666231b7 ^ KeyProviderT.value())))
.toString();
String className = "";
String fieldName = "";
if (Build.VERSION.SDK_INT > 23) {
className = StringDecoder.decodeTwo("", (char) (0x66623142 ^ KeyProviderT.value()), (char) (0x893e6dec ^ KeyProviderI.key()));
fieldName = StringDecoder.decodeThree("", (char) (0xcd889cae ^ KeyProviderC.key()), (char) (0x893e6d50 ^ KeyProviderI.key()), (char) (0x666231b0 ^ KeyProviderT.value()));
}
else if (Build.VERSION.SDK_INT == 23) {
className = StringDecoder.decodeThree("", (char) (0xcd889ccc ^ KeyProviderC.key()), (char) (0x893e6d31 ^ KeyProviderI.key()), (char) (0xcd889ca0 ^ KeyProviderC.key()));
fieldName = StringDecoder.decodeTwo("", (char) (0x41e6be4a ^ KeyProviderO.key()), (char) (0xcd889ca9 ^ KeyProviderC.key()));
}

try {
Class<?> viewClass = Class.forName(className);
// A view that is not an instance of the resolved class returns null without logging anything.
if (viewClass.isInstance(v)) {
Field field = viewClass.getDeclaredField(fieldName);
field.setAccessible(true);
Window w = (Window) field.get(v);
return w;
}
}
catch (ClassNotFoundException e) {
LogBridge.d(StringDecoder.decodeThree("", (char) (0x41e6bedd ^ KeyProviderO.key()), (char) (0x893e6d3b ^ KeyProviderI.key()), (char) (0xcd889ca3 ^ KeyProviderC.key())),
new StringBuilder()
.append(errorBase)
.append(e.getMessage())
.toString());
}
catch (NoSuchFieldException e) {
LogBridge.d(StringDecoder.decodeTwo("", (char) (0x41e6be42 ^ KeyProviderO.key()), (char) (0x41e6be20 ^ KeyProviderO.key())),
new StringBuilder()
.append(errorBase)
.append(e.getMessage())
.toString());
}
catch (IllegalAccessException e) {
LogBridge.d(StringDecoder.decodeThree("", (char) (0x893e6d5d ^ KeyProviderI.key()), (char) (0x41e6be5f ^ KeyProviderO.key()), (char) (0x41e6be26 ^ KeyProviderO.key())),
new StringBuilder()
.append(errorBase)
.append(e.getMessage())
.toString());
}
catch (IllegalArgumentException e) {
LogBridge.d(StringDecoder.decodeThree("", (char) (0x66623172 ^ KeyProviderT.value()), (char) (0xcd889ccf ^ KeyProviderC.key()), (char) (0x41e6be25 ^ KeyProviderO.key())),
new StringBuilder()
.append(errorBase)
.append(e.getMessage())
.toString());
}
return null;
}

private boolean isExcluded(@NonNull EditText et) {
if (config.getFieldCallback() != null) {
// A non-null answer from the callback decides. true means the field should be monitored, so it is
// negated into "excluded". A null answer falls through to the id list.
Boolean exclude = config.getFieldCallback().shouldBeMonitored(et);
if (exclude != null) {
return !exclude;
}
}
try {
Resources res = et.getResources();
String entry = res.getResourceEntryName(et.getId());
// A field without a resource entry name is never excluded by id.
return config.getExcludedIds().contains(entry);
}
catch(Resources.NotFoundException e) {
// The view has no resource entry name
return false;
}

}

private boolean isPasswordInputType(int inputType) {
// Only the class and variation bits are compared, so flags are ignored. For example,
// TYPE_CLASS_TEXT (0x1) | TYPE_TEXT_VARIATION_PASSWORD (0x80) | TYPE_TEXT_FLAG_NO_SUGGESTIONS
// (0x80000) masks down to 0x81 and matches isPasswordVariation. A number password gives 0x2 | 0x10
// = 0x12.
int variation = inputType & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION);

return (isPasswordVariation(variation)
|| isWebPassword(variation)
|| isNumberPassword(variation));
}

private boolean isPasswordVariation(int variation) {
return variation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
}

private static boolean isWebPassword(int variation) {
return variation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD);
}

private static boolean isNumberPassword(int variation) {
return variation == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
}

/**
 * Breadth-first walk that includes the root itself. It returns a snapshot, so callers can change
 * listeners or the tree while looping over the result.
 */
private List<View> collectViews(View root) {
List<View> views = new ArrayList<>();
LinkedList<View> toVisit = new LinkedList<>();
toVisit.add(root);
while (!toVisit.isEmpty()) {
View v = toVisit.remove();
views.add(v);
if (v instanceof ViewGroup) {
ViewGroup vg = (ViewGroup) v;
for (int i = 0; i < vg.getChildCount(); i++) {
toVisit.add(vg.getChildAt(i));
}
}
}
return views;
}

private void attachToHierarchy(@NonNull View view) {
List<View> views = collectViews(view);
for (View v : views) {
// The same listener is installed on every group, which lets one handler follow the whole tree as
// it changes.
if (v instanceof ViewGroup && !skipNested) {
((ViewGroup) v).setOnHierarchyChangeListener(EditTextHandler.this);
}
if (v instanceof EditText) {
add((EditText) v);
}
}
}

/**
 * Three outcomes. A field whose focus listener is already wrapped is logged if this map knows it,
 * and otherwise skipped silently. An excluded field is only logged. Any other field is registered
 * and returns early, so only the first two cases reach the final log call.
 */
public void add(@NonNull EditText field) {
String logMsg;
String logTag;
if (field.getOnFocusChangeListener() instanceof FocusListenerWrapper) {
BehavioEditTextDelegate delegate = delegates.get(field);
if (delegate != null) {
logTag = StringDecoder.decodeThree("", (char) (0x893e6d8a ^ KeyProviderI.key()), (char) (0x41e6be35 ^ KeyProviderO.key()), (char) (0x893e6de9 ^ KeyProviderI.key()));
logMsg = StringDecoder.decodeTwo("", (char) (0xcd889cf8 ^ KeyProviderC.key()), (char) (0x893e6dec ^ KeyProviderI.key())) + hostClassName +
StringDecoder.decodeTwo("", (char) (0x666231e4 ^ KeyProviderT.value()), (char) (0x41e6be20 ^ KeyProviderO.key())) + delegate.getFieldName();
}
else {
return;
}
}
else if (isExcluded(field)) {
logTag = StringDecoder.decodeThree("", (char) (0x41e6be4b ^ KeyProviderO.key()), (char) (0x666231aa ^ KeyProviderT.value()), (char) (0x893e6dee ^ KeyProviderI.key()));
logMsg = new StringBuilder()
.append(StringDecoder.decodeTwo("", (char) (0xcd889c80 ^ KeyProviderC.key()), (char) (0x893e6ded ^ KeyProviderI.key())))
.append(hostClassName)
.append(StringDecoder.decodeTwo("", (char) (0xcd889cee ^ KeyProviderC.key()), (char) (0x666231b5 ^ KeyProviderT.value())))
.append(buildFieldName(field))
.toString();
}
else {
String fieldName = buildFieldName(field);
logTag = StringDecoder.decodeThree("", (char) (0x893e6ddd ^ KeyProviderI.key()), (char) (0x666231c9 ^ KeyProviderT.value()), (char) (0xcd889ca5 ^ KeyProviderC.key()));
LogBridge.i(logTag,
new StringBuilder()
.append(StringDecoder.decodeThree("", (char) (0x893e6dd2 ^ KeyProviderI.key()), (char) (0xcd889c7b ^ KeyProviderC.key()), (char) (0x41e6be21 ^ KeyProviderO.key())))
.append(hostClassName)
.append(StringDecoder.decodeTwo("", (char) (0x41e6becf ^ KeyProviderO.key()), (char) (0xcd889ca0 ^ KeyProviderC.key())))
.append(fieldName)
.toString());
Context targetContext = this.context;
// isPasswordField picks one of two constant strings for the delegate. buildFieldName calls it too,
// so the field callback may be asked for the type twice.
String targetWindow = isPasswordField(field) ? StringDecoder.decodeTwo("", (char) (0x893e6d34 ^ KeyProviderI.key()), (char) (0x41e6be23 ^ KeyProviderO.key())) : StringDecoder.decodeTwo("", (char) (0x66623162 ^ KeyProviderT.value()), (char) (0x666231b6 ^ KeyProviderT.value()));
BehavioEditTextDelegate delegate = BehavioEditTextDelegate.create(targetContext, field, targetWindow);
// When creation fails, the field is left unwrapped and out of the map, so a later rescan or
// hierarchy event will try it again.
if (delegate == null) {
return;
}
delegate.setFieldName(fieldName);
delegate.setRegistered();
// The wrapper keeps the previous listener so unregisterDelegate can put it back. Its presence is
// also what marks the field as already handled in the first branch above.
field.setOnFocusChangeListener(new FocusListenerWrapper(touchSink, delegate, field.getOnFocusChangeListener()));
// A field that is already focused will get no focus-change event, so focus gain is synthesized
// with direction -1 and an empty rectangle.
if (field.hasWindowFocus() && field.hasFocus()) {
LogBridge.v(StringDecoder.decodeTwo("", (char) (0x893e6d7b ^ KeyProviderI.key()), (char) (0xcd889ca9 ^ KeyProviderC.key())),
new StringBuilder()
.append(StringDecoder.decodeThree("", (char) (0x41e6beae ^ KeyProviderO.key()), (char) (0x893e6d89 ^ KeyProviderI.key()), (char) (0x666231b4 ^ KeyProviderT.value())))
.append(hostClassName)
.append(StringDecoder.decodeThree("", (char) (0x41e6be78 ^ KeyProviderO.key()), (char) (0x41e6be6b ^ KeyProviderO.key()), (char) (0x41e6be26 ^ KeyProviderO.key())))
.append(fieldName)
.toString());
delegate.onFocusChanged(true, -1, new Rect());
}
// The entry has to exist before the delayed check in scheduleFieldCheck looks it up.
delegates.put(field, delegate);
if (config.getFieldCallback() != null) {
scheduleFieldCheck(field);
}
return;
}
LogBridge.i(logTag, logMsg);
}

@Override
public void onChildViewAdded(View parent, View child) {
LogBridge.v(StringDecoder.decodeTwo("", (char) (0xcd889cc4 ^ KeyProviderC.key()), (char) (0x666231b9 ^ KeyProviderT.value())),
new StringBuilder()
.append(StringDecoder.decodeTwo("", (char) (0x41e6bee7 ^ KeyProviderO.key()), (char) (0x893e6ded ^ KeyProviderI.key())))
.append(hostClassName)
.append(StringDecoder.decodeThree("", (char) (0x666231a1 ^ KeyProviderT.value()), (char) (0x66623187 ^ KeyProviderT.value()), (char) (0x41e6be22 ^ KeyProviderO.key())))
.append(child.toString())
.toString());
// Mirrors attachToHierarchy for the added subtree, so nested groups inside the new child also get
// the listener when nested tracking is on.
List<View> subviews = collectViews(child);
for (View subview : subviews) {
if (subview instanceof ViewGroup && !skipNested) {
((ViewGroup) subview).setOnHierarchyChangeListener(this);
}
if (subview instanceof EditText) {
add((EditText) subview);
}
}
}

@Override
public void onChildViewRemoved(View parent, View child) {
LogBridge.v(StringDecoder.decodeThree("", (char) (0x66623112 ^ KeyProviderT.value()), (char) (0x41e6be01 ^ KeyProviderO.key()), (char) (0xcd889ca1 ^ KeyProviderC.key())),
new StringBuilder()
.append(StringDecoder.decodeTwo("", (char) (0x41e6bea9 ^ KeyProviderO.key()), (char) (0xcd889ca7 ^ KeyProviderC.key())))
.append(hostClassName)
.append(StringDecoder.decodeTwo("", (char) (0x66623180 ^ KeyProviderT.value()), (char) (0x41e6be21 ^ KeyProviderO.key())))
.append(child.toString())
.toString());
// Every EditText in the removed subtree is unwrapped, and its entry is dropped after detachField
// has used it. Trackers are not reset on this path.
List<View> subviews = collectViews(child);
for (View subview : subviews) {
if (subview instanceof EditText) {
detachField((EditText) subview);
delegates.remove(subview);
}
}
}

/**
 * A non-blank name from the callback wins. Otherwise the name is a prefix chosen by
 * isPasswordField, then the resource entry name if there is one, then, unless suffixes are
 * disabled, a separator and the field's hashCode. The hashCode keeps two fields with the same id
 * apart.
 */
private String buildFieldName(@NonNull EditText field) {
if (config.getFieldCallback() != null) {
String name = config.getFieldCallback().getFieldName(field);
if (name != null && !name.trim().isEmpty()) {
return name;
}
}
String fieldName = StringDecoder.decodeTwo("", (char) (0x41e6be51 ^ KeyProviderO.key()), (char) (0xcd889ca1 ^ KeyProviderC.key()));
if (isPasswordField(field)) {
fieldName = StringDecoder.decodeThree("", (char) (0x66623135 ^ KeyProviderT.value()), (char) (0x893e6dee ^ KeyProviderI.key()), (char) (0x893e6de8 ^ KeyProviderI.key()));
}
try {
Resources res = field.getResources();
String entry = res.getResourceEntryName(field.getId());
fieldName += entry;
}
catch(Resources.NotFoundException e) {
// The view has no resource entry name
}

if (!config.isSuffixDisabled()) {
fieldName += new StringBuilder().append(StringDecoder.decodeTwo("", (char) (0xcd889c3c ^ KeyProviderC.key()), (char) (0xcd889ca5 ^ KeyProviderC.key()))).append(field.hashCode()).toString();
}
return fieldName;
}

public void onWindowFocusChanged(boolean hasWindowFocus) {
// Every delegate hears about focus changes, including delegates for fields that are pruned just
// below.
for (BehavioEditTextDelegate d : delegates.values()) {
d.onWindowFocusChanged(hasWindowFocus);
}

// Losing focus usually means another window such as a dialog has opened, so the global root list
// is scanned again for new windows.
if (!hasWindowFocus) {
attachWindowCallbacks();
}
else {
// On regaining focus, fields no longer attached to a window (null token) are collected first and
// removed afterward. Removing them while iterating keySet would throw
// ConcurrentModificationException.
List<EditText> detached = new LinkedList<>();
for (EditText field : delegates.keySet()) {
if (field.getWindowToken() == null) {
detached.add(field);
}
}
for (EditText field : detached) {
detachField(field);
delegates.remove(field);
}
}
}

/**
 * Removes all field delegates.
 */
public void removeAll() {
// Unlike detachField, this path also resets each delegate's tracker. The map is cleared only after
// the loop, because removing entries during iteration would throw.
for (BehavioEditTextDelegate delegate : delegates.values()) {
unregisterDelegate(delegate, true);
}
delegates.clear();
}

/**
 * Does nothing for a field this map does not know. Callers remove the map entry themselves
 * afterward.
 */
private void detachField(@NonNull EditText field) {
BehavioEditTextDelegate delegate = delegates.get(field);
if (delegate != null) {
LogBridge.v(StringDecoder.decodeTwo("", (char) (0xcd889cab ^ KeyProviderC.key()), (char) (0xcd889ca7 ^ KeyProviderC.key())),
new StringBuilder()
.append(StringDecoder.decodeThree("", (char) (0x893e6dfa ^ KeyProviderI.key()), (char) (0x893e6d42 ^ KeyProviderI.key()), (char) (0xcd889ca0 ^ KeyProviderC.key())))
.append(hostClassName)
.append(StringDecoder.decodeTwo("", (char) (0x6662311b ^ KeyProviderT.value()), (char) (0x666231b6 ^ KeyProviderT.value())))
.append(delegate.getFieldName())
.toString());
unregisterDelegate(delegate, false);
}
}

private void unregisterDelegate(@NonNull BehavioEditTextDelegate delegate, boolean stopTracker) {
LogBridge.i(StringDecoder.decodeThree("", (char) (0x893e6dac ^ KeyProviderI.key()), (char) (0x41e6bed2 ^ KeyProviderO.key()), (char) (0xcd889ca2 ^ KeyProviderC.key())),
StringDecoder.decodeTwo("", (char) (0xcd889ca5 ^ KeyProviderC.key()), (char) (0xcd889ca5 ^ KeyProviderC.key())) + hostClassName + StringDecoder.decodeTwo("", (char) (0xcd889c1d ^ KeyProviderC.key()), (char) (0x893e6dee ^ KeyProviderI.key())) + delegate.getFieldName());
// The wrapped focus listener is put back only if the field's current listener is still a
// FocusListenerWrapper. A listener the host installed since then is left alone.
delegate.remove();
if (stopTracker) {
delegate.getTracker().reset();
}

View.OnFocusChangeListener listener = delegate.getEditText().getOnFocusChangeListener();
if (listener != null && listener instanceof FocusListenerWrapper) {
View.OnFocusChangeListener inner = ((FocusListenerWrapper) listener).getWrappedListener();
delegate.getEditText().setOnFocusChangeListener(inner);
}
}

private List<View> getRootViews() {
String errorMsg = new StringBuilder().append(StringDecoder.decodeThree("", (char) (0x66623122 ^ KeyProviderT.value()), (char) (0x666231d1 ^ KeyProviderT.value()), (char) (0x41e6be26 ^ KeyProviderO.key())))
.append(hostClassName)
.append(StringDecoder.decodeTwo("", (char) (0x41e6bee3 ^ KeyProviderO.key()), (char) (0x893e6de9 ^ KeyProviderI.key())))
.toString();

try {
// A window-manager singleton is obtained through a public no-argument method invoked with a null
// receiver, which requires a static method. Its root-view collection is then read by reflection.
Class<?> managerClass = Class.forName(StringDecoder.decodeTwo("", (char) (0x41e6be3d ^ KeyProviderO.key()), (char) (KeyProviderI.key() ^ 0x893e6de9)));
Method instanceHolder = managerClass.getMethod(StringDecoder.decodeTwo("", (char) (KeyProviderI.key() ^ 0x893e6db9), (char) (KeyProviderC.key() ^ 0xcd889ca1)));
Object windowManager = instanceHolder.invoke(null);
return readViewList(managerClass, windowManager);
}
catch (Exception e) {
// Any reflection failure is logged and yields an empty list, which makes attachWindowCallbacks a
// no-op.
LogBridge.e(StringDecoder.decodeThree("", (char) (KeyProviderT.value() ^ 0x66623137), (char) (KeyProviderO.key() ^ 0x41e6be0f), (char) (KeyProviderO.key() ^ 0x41e6be20)), errorMsg, e);
}
return new ArrayList<>();
}

private Activity findActivity(@NonNull Context context) {
// Follows the base-context chain until it reaches an Activity. It returns null as soon as it
// reaches a context that is not a ContextWrapper, or if the context passed in is not one.
while (context instanceof ContextWrapper) {
if (context instanceof Activity) {
return (Activity) context;
}
context = ((ContextWrapper) context).getBaseContext();
}
return null;
}

private List<View> readViewList(Class<?> managerClass, Object windowManager)
throws Exception {
try {
// The field may hold a List or a View[]. A List is returned as the field's own object rather than
// a copy, an array is wrapped by the fixed-size Arrays.asList, and any other value gives an empty
// list.
Field views = managerClass.getDeclaredField(StringDecoder.decodeTwo("", (char) (KeyProviderC.key() ^ 0xcd889c1d), (char) (KeyProviderO.key() ^ 0x41e6be24)));
views.setAccessible(true);
Object viewObject = views.get(windowManager);
if (viewObject instanceof List)
{
return (List<View>) views.get(windowManager);
}
else if (viewObject instanceof View[]) {
return Arrays.asList((View[]) views.get(windowManager));
}
else {
return new ArrayList<>();
}
}
catch(Exception e) {
throw e;
}
}
}
