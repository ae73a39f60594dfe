/*
 * LiveData Observer for CountrySelectionActivity whose behavior is fixed by the int passed at
 * construction. With 0, it turns an incoming Location into an Address through the activity. With
 * any other value, it logs a location-permission popup event from an incoming Pair through the
 * activity's analytics manager.
 */
package app.ui.location;

import android.location.Address;
import android.location.Location;

import androidx.lifecycle.Observer;

import com.solvelia.ui.countryselection.CountrySelectionActivity;

import kotlin.Pair;

public final class LocationObserver implements Observer {
    public final int i;
    public final CountrySelectionActivity activity;
    public LocationObserver(CountrySelectionActivity t, int i) {
        this.i = i;
        activity = t;
    }
    @Override
    public final void onChanged(Object obj) {

     // Case 0 expects obj to be a Location; every other value of i expects a Pair.
     switch (i){
         case 0:
         {

             Location location = (Location) obj;
             // A null location skips the lookup, and a null address skips reading the country
             // code.
             if (location != null) {
                 double latitude = location.getLatitude();
                 double longitude = location.getLongitude();
                 Address address = activity.getAddress(latitude, longitude, activity);
                 if (address != null) {
                     address.getCountryCode();
                 }
             }

             break;
         }
         default: {
             // The first element is unboxed from Boolean, so a null there throws
             // NullPointerException. The second element is cast to String and is used only on the
             // select path.
             Pair pair = (Pair) obj;
             boolean popupViewed = ((Boolean) pair.getFirst()).booleanValue();
             // True logs a popup view; false logs a popup selection carrying the pair's second
             // value.
             if (popupViewed) {

                 activity.getTagsAnalyticsManager().logPopupView("permitir utilizar ubicacion", "agregar direccion", "");
             } else if (!popupViewed) {
                 activity.getTagsAnalyticsManager().logPopupSelect("permitir utilizar ubicacion", "", "agregar direccion", (String) pair.getSecond(), "");
             }


         }
     }


    }
}
