package com.sg.welleza.api.cmp;

/** Marks the classes that read a CMP message (PKIMessageParser). */
public interface PKIMessageType {
}
