/*
 * Supplies the Realm that holds local mall cart data.
 */
package com.zalnemex.stu.module.e_mall.dishes.goods.model;

import io.realm.Realm;

public interface SpecDialogModel {
	public Realm getEmallRealm();
}
