/*
 * Models the address book as a tree: top-level departments and people, where each department may
 * hold sub-departments and its own people, to any depth. OrganizationsBean refers to its own type,
 * so walking it needs recursion or a stack.
 */
package com.beldanix.xg.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * 通讯录
 */
public class TelephoneResponse {

    /**
     * 部门
     */
    private List<OrganizationsBean> organizations;
    /**
     * 人员
     */
    private List<PeoplesBean> peoples;

    public List<OrganizationsBean> getOrganizations() {
        return organizations;
    }

    public List<PeoplesBean> getPeoples() {
        return peoples;
    }

    /**
     * 部门，可再包含下级部门与人员
     */
    public static class OrganizationsBean implements Serializable {
        /**
         * 部门名称
         */
        private String name;
        /**
         * 下级部门
         */
        private List<OrganizationsBean> organizations;
        /**
         * 部门人员
         */
        private List<PeoplesBean> peoples;

        public String getName() {
            return name;
        }

        /**
         * Returns the next level of the tree. Because both nested classes implement Serializable,
         * a department can be serialized whole with its subtree, but the outer TelephoneResponse
         * cannot.
         */
        public List<OrganizationsBean> getOrganizations() {
            return organizations;
        }

        public List<PeoplesBean> getPeoples() {
            return peoples;
        }
    }

    /**
     * 人员
     */
    public static class PeoplesBean implements Serializable {
        /**
         * 姓名
         */
        private String name;
        /**
         * 电话
         */
        private String phone;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }
    }
}
