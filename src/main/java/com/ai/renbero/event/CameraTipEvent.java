package com.ai.renbero.event;

/**
 * 相机拍摄界面提示
 */
public class CameraTipEvent {

}
