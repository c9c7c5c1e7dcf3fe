/*
 * Holds team totals and the list of direct members three levels deep: data holds the totals and
 * teamMember, and teamMember.data is the member list. Each level can be null on its own, so
 * reaching a member means checking data, then getTeamMember(), then getData().
 */
package com.bellerio.info;

import java.util.List;

/**
 * Reply of user.myTeam: the team totals and the directly referred members.
 */
public class MyTeamInfo {

    private boolean status;
    private String msg;
    /**
     * Named DataBeanX because the member entry type further down uses the name DataBean.
     */
    private DataBeanX data;

    public boolean isStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        /**
         * The performance totals stay strings, as sent, while teamNumber is an int.
         */
        private String teamPerformance;
        private int teamNumber;
        private String teamPerformanceToday;
        private TeamMemberBean teamMember;

        public String getTeamPerformance() {
            return teamPerformance;
        }

        public int getTeamNumber() {
            return teamNumber;
        }

        public String getTeamPerformanceToday() {
            return teamPerformanceToday;
        }

        public TeamMemberBean getTeamMember() {
            return teamMember;
        }

        public static class TeamMemberBean {

            private List<DataBean> data;

            public List<DataBean> getData() {
                return data;
            }

            public static class DataBean {

                private String avatar;
                private String mobile;
                /**
                 * Each member's own sum is a string and count is an int. They are separate from
                 * the team-wide totals on the enclosing object.
                 */
                private String sum;
                private int count;

                public String getAvatar() {
                    return avatar;
                }

                public String getMobile() {
                    return mobile;
                }

                public String getSum() {
                    return sum;
                }

                public int getCount() {
                    return count;
                }
            }
        }
    }
}
