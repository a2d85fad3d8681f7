package com.game.plugin.bean;

import java.util.List;

public class CrackItemData {

    public static final int TYPE_CHECK = 0;

    public static final int TYPE_BUTTON = 1;

    public static final int TYPE_PAGE = 2;

    public String key;

    public String value;

    public List<CrackItemData> list;

    public int type;

    public String en;

    public String fileName;

    public String parent;

    public boolean open;

    public CrackItemData(String key, String value, int type, String en) {
        this.key = key;
        this.value = value;
        this.type = type;
        this.en = en;
    }

    public CrackItemData(String key, String value, int type, String en, String fileName) {
        this.key = key;
        this.value = value;
        this.type = type;
        this.en = en;
        this.fileName = fileName;
        this.parent = parent;
    }

    public CrackItemData(String key, String value, int type, String en, String fileName, String parent) {
        this.key = key;
        this.value = value;
        this.type = type;
        this.en = en;
        this.fileName = fileName;
        this.parent = parent;
    }

    public CrackItemData() {

    }
}
