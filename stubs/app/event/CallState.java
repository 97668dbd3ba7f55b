// Stand-in for com.google.android.datatransport.Priority under the renamed name app.event.CallState
// (the priority of a data-transport Event).
package app.event;

public enum CallState {
    DEFAULT, VERY_LOW, HIGHEST
}
