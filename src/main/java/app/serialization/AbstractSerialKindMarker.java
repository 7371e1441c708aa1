/*
 * Empty abstract layer over C_2 that SerialKindMarker extends, adding no members.
 */
package app.serialization;

import Y2.C_2;

public abstract class AbstractSerialKindMarker extends C_2 {}
