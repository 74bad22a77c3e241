/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package com.zalnemex.stu.module.order.dishes.goods.bean;

public class ShoppingCartUpDateEvent {
}
