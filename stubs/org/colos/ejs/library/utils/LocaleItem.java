/*
 * Stand-in for the simulation framework's locale item, written from what this program calls.
 * It is not the framework's code: the framework is served by no registry here.
 */
package org.colos.ejs.library.utils;

import java.util.Arrays;
import java.util.Locale;

/**
 * A language a page or a text can be given in: the default one, or an ISO 639 language code.
 */
public class LocaleItem {
  static private final String DEFAULT = "_default_";

  private final String mCode;

  private LocaleItem(String code) { mCode = code; }

  /** The default item for "_default_", an item for an ISO language code, null for anything else. */
  static public LocaleItem getLocaleItem(String code) {
    if (DEFAULT.equals(code)) return new LocaleItem(DEFAULT);
    if (code!=null && Arrays.asList(Locale.getISOLanguages()).contains(code)) return new LocaleItem(code);
    return null;
  }

  public boolean isDefaultItem() { return DEFAULT.equals(mCode); }

  @Override
  public boolean equals(Object object) {
    return object instanceof LocaleItem && ((LocaleItem) object).mCode.equals(mCode);
  }

  @Override
  public int hashCode() { return mCode.hashCode(); }
}
