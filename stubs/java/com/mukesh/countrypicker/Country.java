// Replacement for the country picker's Country: a country's English name and flag drawable.
// There are no flag images, so every flag is the same platform placeholder.
package com.mukesh.countrypicker;

public class Country {
    private final String name;

    Country(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getFlag() {
        return android.R.drawable.presence_online;
    }
}
