package ui;

import app.call2.PermissionSource;

/**
 * The runtime permissions a job asks for. MainActivity.permissionFor and canRequestPermission go
 * by ordinal (0 microphone, 1 Bluetooth, 2 contacts), and onSaveInstanceState keeps a pending one
 * by name, so the order and the names must stay as they are.
 */
public enum PermissionType implements PermissionSource {
    Microphone,
    Bluetooth,
    Contacts
}
