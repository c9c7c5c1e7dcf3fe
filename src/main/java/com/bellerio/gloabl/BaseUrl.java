package com.bellerio.gloabl;

/**
 * Address of the shop server. Points at this machine; tests and the start assign the server they
 * started. Must end with "/" because Retrofit needs it.
 */
public class BaseUrl {

    public static String baseUrl = "http://127.0.0.1:8080/";
}
