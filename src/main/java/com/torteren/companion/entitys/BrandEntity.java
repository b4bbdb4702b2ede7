/*
 * Immutable pair of a name and a category_name, both fixed at construction.
 */
package com.torteren.companion.entitys;

public class BrandEntity {
    private String name;
    private String category_name;

    public BrandEntity(String name, String category_name) {
        this.name = name;
        this.category_name = category_name;
    }

    public String getName() {
        return name;
    }

    public String getCategory_name() {
        return category_name;
    }
}
