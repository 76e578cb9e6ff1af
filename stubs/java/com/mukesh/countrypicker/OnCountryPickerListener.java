// Replacement for the country picker's OnCountryPickerListener: told the country picked.
package com.mukesh.countrypicker;

public interface OnCountryPickerListener {
    void onSelectCountry(Country country);
}
