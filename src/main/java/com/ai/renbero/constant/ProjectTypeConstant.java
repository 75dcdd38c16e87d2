/*
 * Holds project type codes, and the only one defined is the mini business type, 2.
 */
package com.ai.renbero.constant;

public class ProjectTypeConstant {
    //项目类型
    public static final int TYPE_MINI_BUSINESS = 2;
}
