// Stand-in for the Vungle SDK (com.vungle.warren.persistence): where the SDK keeps its files.
package com.vungle.warren.persistence;

public interface FileLayout {
}
