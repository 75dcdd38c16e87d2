/*
 * Pairs a key with a language name. The only constructor takes both values, so there is no
 * no-argument form, and the setters can change either value later.
 */
package com.renbero.bean;

public class LanguageInfoData {
    private String key;
    private String languageName;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getLanguageName() {
        return languageName;
    }

    public void setLanguageName(String languageName) {
        this.languageName = languageName;
    }

    public LanguageInfoData(String key, String languageName) {
        this.key = key;
        this.languageName = languageName;
    }
}
