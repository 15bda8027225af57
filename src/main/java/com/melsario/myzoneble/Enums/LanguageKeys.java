/*
 * Enumerates the app's interface languages, each with a numeric key, a short code and the name
 * users see, written in that language. Lookups by key number or by display name fall back to EN
 * when nothing matches. getByPhoneLocal maps the device's default locale to a language and returns
 * null for languages it does not cover.
 */
package com.melsario.myzoneble.Enums;

import android.util.Log;

import com.melsario.utils.Assert;

import java.util.Arrays;
import java.util.Locale;

public enum LanguageKeys {
    EN((byte) 1, "en-GB", "English"),
    DE((byte) 2, "DE", "Deutsch"),
    IT((byte) 3, "IT", "Italian"),
    ES((byte) 4, "ES", "Español"),
    SV((byte) 5, "SV", "Svenska"),
    NL((byte) 6, "NL", "Nederlands"),
    CZ((byte) 7, "CZ", "Česky"),
    RU((byte) 8, "RU", "русский"),
    FR((byte) 9, "FR", "Français"),
    HU((byte) 10, "HU", "Magyar"),
    RO((byte) 11, "RO", "Română"),
    PL((byte) 12, "PL", "Polski"),
    CN((byte) 13, "CN", "中文(简体)"),
    HK((byte) 14, "HK", "中文(繁體)"),
    PT((byte) 15, "PT", "Português"),
    SI((byte) 16, "SI", "Slovenščina"),
    FA((byte) 17, "FA", "فارسی"),
    AE((byte) 18, "AE", "عربى"),
    TH((byte) 20, "TH", "ไทย"),
    JA((byte) 22, "JP", "日本人"),
    KO((byte) 23, "KR", "한국어");

    /**
     * The numbers are not contiguous: 19 and 21 are unused, so getByKeyNumber maps them to EN.
     */
    private byte keyNumber;
    /**
     * Not always the language's own code: JA stores "JP", KO stores "KR" and EN stores "en-GB".
     */
    private String shortName;
    private String fullName;

    LanguageKeys(byte keyNumber, String shortName, String fullName) {
        this.keyNumber = keyNumber;
        this.shortName = shortName;
        this.fullName = fullName;
    }

    public byte getKeyNumber() {
        return keyNumber;
    }

    public String getShortName() {
        return shortName;
    }

    public String getFullName() {
        return fullName;
    }

    /**
     * Matches the native names case-insensitively, so "deutsch" gives DE. A non-null argument is
     * checked through Assert, and an unknown name gives EN.
     */
    public static LanguageKeys getByFullName(String fullName) {
        Assert.match(fullName != null);
        LanguageKeys result = EN;

        for (LanguageKeys lang : LanguageKeys.values()) {
            if (lang.fullName.equalsIgnoreCase(fullName)) {
                result = lang;
                break;
            }
        }
        return result;
    }

    public static LanguageKeys getByKeyNumber(byte keyNumber) {
        LanguageKeys result = EN;
        for (LanguageKeys lang : LanguageKeys.values()) {
            if (lang.keyNumber == keyNumber) {
                result = lang;
                break;
            }
        }

        return result;
    }

    /**
     * Sorts by UTF-16 code unit order, not by locale rules. Latin-script names come first, with
     * "English" before "Español". "Česky" starts with a character above 'z', so it follows all of
     * them but comes ahead of the Cyrillic, Arabic, Thai and CJK names.
     */
    public static String[] getNamesSortedByName() {
        String[] names = new String[values().length];
        for (int i = 0; i < values().length; i++) {
            names[i] = values()[i].fullName;
        }

        Arrays.sort(names);
        return names;
    }

    /**
     * Switches on the three-letter ISO 639-2 code of the default locale, listing both the
     * terminology and bibliographic forms where they differ (for example "deu" and "ger"). Any
     * language without a case leaves the result null, so callers must handle null.
     */
    public static LanguageKeys getByPhoneLocal() {
        String iso3 = Locale.getDefault().getISO3Language();
        String iso6 = Locale.getDefault().getLanguage();
        Log.i("main_activity", "iso3: " + iso3 + ". iso6: " + iso6);
        LanguageKeys res = null;
        switch (iso3) {
            case "deu":
            case "ger":
                res = DE;
                break;
            case "eng":
                res = EN;
                break;
            case "ita":
                res = IT;
                break;
            case "spa":
                res = ES;
                break;
            case "swe":
                res = SV;
                break;
            case "dut":
            case "nld":
                res = NL;
                break;
            case "ces":
            case "cze":
                res = CZ;
                break;
            case "rus":
                res = RU;
                break;
            case "fra":
            case "fre":
                res = FR;
                break;
            case "hun":
                res = HU;
                break;
            case "ron":
            case "rum":
                res = RO;
                break;
            case "pol":
                res = PL;
                break;
            case "zho":
            case "chi":
                // Traditional Chinese is detected from the Hant script in the language tag:
                // "zh-Hant-TW" gives HK, while "zh-CN" or any tag without that script gives CN.
                if (Locale.getDefault().toLanguageTag().toLowerCase().contains("hant")) res = HK;
                else res = CN;
                break;
            case "por":
                res = PT;
                break;
            // "slv" resolves to SI. Slovak ("slk"/"slo") is not listed and stays null.
            case "slk":
            case "slo":
                break;
            case "slv":
                res = SI;
                break;
            case "per":
            case "fas":
                res = FA;
                break;
            case "ara":
                res = AE;
                break;
            case "tha":
                res = TH;
                break;
            case "jpn":
                res = JA;
                break;
            case "kor":
                res = KO;
                break;
        }
        return res;
    }
}
