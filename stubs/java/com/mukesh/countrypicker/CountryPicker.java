// Replacement for the country picker's CountryPicker: looks countries up by English name among
// java.util.Locale's ISO 3166 countries. The app only looks countries up, so no picker dialog is
// shown and the builder's context and listener go unused.
package com.mukesh.countrypicker;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CountryPicker {
    private static final List<Country> COUNTRIES = new ArrayList<>();

    static {
        for (String code : Locale.getISOCountries()) {
            COUNTRIES.add(new Country(new Locale("", code).getDisplayCountry(Locale.ENGLISH)));
        }
    }

    private CountryPicker() {
    }

    /** The country of this English name (case ignored), or null if there is none. */
    public Country getCountryByName(String name) {
        for (Country country : COUNTRIES) {
            if (country.getName().equalsIgnoreCase(name)) return country;
        }
        return null;
    }

    public static class Builder {
        public Builder with(Context context) {
            return this;
        }

        public Builder listener(OnCountryPickerListener listener) {
            return this;
        }

        public CountryPicker build() {
            return new CountryPicker();
        }
    }
}
