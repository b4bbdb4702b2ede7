/*
 * Fixed key, name and int icId for one appliance entry. All three are set in the constructor, and
 * no setters exist.
 */
package com.torteren.companion.entitys;

public class AnElectricApplianceEntity {
    private String key;
    private String name;
    /**
     * An int value given at construction and returned unchanged by getIcId.
     */
    private int icId;

    public AnElectricApplianceEntity(String key, String name, int icId) {
        this.key = key;
        this.name = name;
        this.icId = icId;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public int getIcId() {
        return icId;
    }
}
