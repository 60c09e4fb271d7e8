package com.sg.welleza.api.cmp2.impl;

/** Marks the classes that read a CMP message (PKIMessageParser). */
public interface PKIMessageType {
}
