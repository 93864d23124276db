package com.talvonor.model;

/**
 * 注册（存管版）的响应：只有 ErrorId / FuncId / ErrorMsg。
 */
public class MDL_Register_CG extends HttpResult_CG {
}
