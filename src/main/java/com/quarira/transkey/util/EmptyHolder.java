/*
 * Package-private class with no fields or behavior beyond its no-argument constructor.
 */
package com.quarira.transkey.util;

class EmptyHolder {
    EmptyHolder() {}
}
