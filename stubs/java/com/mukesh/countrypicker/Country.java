// Replacement for the country picker's Country: a country's English name, ISO 3166 code and flag
// drawable. There are no flag images, so every flag is the same platform placeholder.
package com.mukesh.countrypicker;

public class Country {
    private final String code;
    private final String name;

    Country(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public int getFlag() {
        return android.R.drawable.presence_online;
    }
}
