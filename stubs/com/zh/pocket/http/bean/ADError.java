// Ad SDK stand-in.
package com.zh.pocket.http.bean;

public class ADError {
}
