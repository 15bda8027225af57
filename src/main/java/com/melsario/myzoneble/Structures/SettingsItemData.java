/*
 * Describes one settings entry: a label plus whether the entry is a header, both set in the
 * constructor.
 */
package com.melsario.myzoneble.Structures;

public class SettingsItemData {
    private boolean _isHeader = false;
    private String _label;

    public SettingsItemData(boolean isHeader, String label){
        _isHeader = isHeader;
        _label = label;
    }

    public boolean isHeader() {
        return _isHeader;
    }

    public String getLabel() {
        return _label;
    }
}
