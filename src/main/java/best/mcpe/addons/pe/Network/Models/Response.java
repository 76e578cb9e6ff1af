/*
 * Gson model for the status objects the server returns in a JSON array, carrying result, meaning,
 * response_code and resource_meaning as strings. The two int getters parse on every call and
 * differ on bad input: one throws, the other falls back to a fixed value.
 */
package best.mcpe.addons.pe.Network.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {
    @SerializedName("result")
    @Expose
    private String result;
    @SerializedName("meaning")
    @Expose
    private String meaning;
    @SerializedName("response_code")
    @Expose
    private String responseCode;
    @SerializedName("resource_meaning")
    @Expose
    private String resourceMeaning;

    /**
     * Throws NumberFormatException when response_code is absent or not an integer; for example,
     * null or "ok" is not caught here, unlike getResult.
     */
    public int getResponseCode() {
        return Integer.parseInt(responseCode);
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getMeaning() {
        return meaning;
    }

    public void setMeaning(String meaning) {
        this.meaning = meaning;
    }

    /**
     * Falls back to 1 on missing or non-numeric input; for example, "ok" prints a stack trace and
     * returns 1.
     */
    public int getResult() {
        try {
            return Integer.parseInt(result);
        }catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return 1;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResourceMeaning() {
        return resourceMeaning;
    }

    public void setResourceMeaning(String resourceMeaning) {
        this.resourceMeaning = resourceMeaning;
    }
}
