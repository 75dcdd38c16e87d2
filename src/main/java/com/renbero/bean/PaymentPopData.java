/*
 * Builds a CommonPopData entry from a name and an int id, with the id stored as its value.
 */
package com.renbero.bean;

public class PaymentPopData extends CommonPopData {
    public PaymentPopData(String name, int id) {
        setName(name);
        setValue(id);
    }
}
