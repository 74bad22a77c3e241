/*
 * Serializable bean for one courier company, with private code, name and code-lookup fields
 * reached through getters and setters. Its explicit version id keeps stored instances readable
 * while the fields stay compatible, and toString prints all three fields, nulls included.
 */
package com.zalnemex.express.entity;

import java.io.Serializable;

public class ExpressInfoBean implements Serializable {

    private static final long serialVersionUID = 7802044313896939032L;
    /**
     * 公司编码
     */
    private String exp_code;
    /**
     * 公司名称
     */
    private String express_name;
    /**
     * 快递公司编码（快递100编码）
     */
    private String exp100_code;

    public String getExp_code() {
        return exp_code;
    }

    public void setExp_code(String exp_code) {
        this.exp_code = exp_code;
    }

    public String getExpress_name() {
        return express_name;
    }

    public void setExpress_name(String express_name) {
        this.express_name = express_name;
    }

    public String getExp100_code() {
        return exp100_code;
    }

    public void setExp100_code(String exp100_code) {
        this.exp100_code = exp100_code;
    }

    @Override
    public String toString() {
        return "ExpressInfoBean [exp_code=" + exp_code + ", express_name=" + express_name + ", exp100_code=" + exp100_code + "]";
    }

}
