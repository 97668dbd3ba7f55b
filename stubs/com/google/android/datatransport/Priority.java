// Stand-in for com.google.android.datatransport.Priority (Firebase data transport).
package com.google.android.datatransport;

public enum Priority {
    DEFAULT, VERY_LOW, HIGHEST
}
