// Stand-in for the Vungle SDK (com.vungle.warren.locale): locale info.
package com.vungle.warren.locale;

public class LocaleInfo {
}
