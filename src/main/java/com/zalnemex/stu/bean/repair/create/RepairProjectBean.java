/*
 * Empty Serializable type with no fields, methods or behaviour of its own.
 */
package com.zalnemex.stu.bean.repair.create;

import java.io.Serializable;

public class RepairProjectBean implements Serializable{
}
