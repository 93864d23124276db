package com.talvonor.model;

/**
 * 注册第二步（普通版）的响应：只有 ErrorId / FuncId / ErrorMsg。
 */
public class MDL_RegisterSecond_General extends HttpResult_CG {
}
