/*
 * Empty class with no fields or methods, carrying no data.
 */
package com.bellerio.info;

public class C2CDealInfo {
}
