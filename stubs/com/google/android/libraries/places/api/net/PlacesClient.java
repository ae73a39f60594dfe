// Stand-in for the Google Places SDK's client (see api/Places.java).
package com.google.android.libraries.places.api.net;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.json.JSONArray;
import org.json.JSONObject;

public interface PlacesClient {

    Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request);

    Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request);

    /**
     * A client over the place list of this machine (places.json beside this stand-in, read from the working
     * directory): a prediction for each place of the request's countries whose name and address hold every word
     * typed, in any case and with or without accents; a place's details by its id.
     */
    final class LocalClient implements PlacesClient {
        static final File PLACES = new File("stubs/com/google/android/libraries/places/places.json");

        private static List<JSONObject> places() throws Exception {
            List<JSONObject> list = new ArrayList<>();
            if (!PLACES.isFile()) {
                return list;
            }
            JSONArray all = new JSONObject(new String(Files.readAllBytes(PLACES.toPath()), StandardCharsets.UTF_8)).getJSONArray("places");
            for (int i = 0; i < all.length(); i++) {
                list.add(all.getJSONObject(i));
            }
            return list;
        }

        private static String plain(String text) {
            return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
        }

        @Override
        public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
            List<AutocompletePrediction> found = new ArrayList<>();
            String[] words = plain(request.getQuery() == null ? "" : request.getQuery()).trim().split("[\\s,]+");
            try {
                for (JSONObject place : places()) {
                    String text = plain(place.getString("name") + " " + place.getString("address"));
                    boolean matches = !words[0].isEmpty() && (request.getCountries().isEmpty()
                            || request.getCountries().stream().anyMatch(c -> c.equalsIgnoreCase(place.optString("country"))));
                    for (String word : words) {
                        matches &= text.contains(word);
                    }
                    if (matches) {
                        found.add(new AutocompletePrediction(place.getString("id"), place.getString("name"), place.getString("address")));
                    }
                }
            } catch (Exception e) {
                return Tasks.forException(e);
            }
            return Tasks.forResult(new FindAutocompletePredictionsResponse(found));
        }

        @Override
        public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
            try {
                for (JSONObject place : places()) {
                    if (place.getString("id").equals(request.getPlaceId())) {
                        List<AddressComponent> components = new ArrayList<>();
                        JSONArray given = place.getJSONArray("components");
                        for (int i = 0; i < given.length(); i++) {
                            JSONObject c = given.getJSONObject(i);
                            List<String> types = new ArrayList<>();
                            for (int t = 0; t < c.getJSONArray("types").length(); t++) {
                                types.add(c.getJSONArray("types").getString(t));
                            }
                            components.add(new AddressComponent(c.getString("name"), c.optString("shortName", c.getString("name")), types));
                        }
                        return Tasks.forResult(new FetchPlaceResponse(new Place(place.getString("id"), place.getString("name"),
                                place.getString("name") + ", " + place.getString("address"),
                                new LatLng(place.getDouble("lat"), place.getDouble("lng")), new AddressComponents(components))));
                    }
                }
            } catch (Exception e) {
                return Tasks.forException(e);
            }
            return Tasks.forException(new IllegalStateException("Place not found: " + request.getPlaceId()));
        }
    }
}
