// Stand-in for sgui's ClickType (eu.pb4.sgui.api): a small working replacement, only the members this project calls.
package eu.pb4.sgui.api;

public enum ClickType {
    MOUSE_LEFT
}
