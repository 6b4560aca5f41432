/*
 * Declares a type with no fields, constructors or methods of its own.
 */
package com.jalnodex.dpdownload.POJO;

public class UserIPs {

}
