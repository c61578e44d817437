-- Tables of PartnerDAO's queries and of TransCore, run by H2 (Oracle mode) when it connects
create table if not exists partner (
    partner_id number(19) primary key,
    partner_code varchar2(30)
);
create table if not exists partner_config (
    username varchar2(50) primary key,
    partner_id number(19),
    password varchar2(100),
    status number(1)
);
create table if not exists partner_right (
    username varchar2(50),
    endpoint varchar2(200),
    client_ip varchar2(50),
    status number(1)
);
create table if not exists account_holding_state (
    id number(19) primary key,
    account_id number(19),
    msisdn varchar2(20),
    status number(1),
    to_date date
);
create table if not exists trans_core (
    core_request_id varchar2(50) primary key,
    trans_partner_id number(19),
    core_request_date timestamp,
    core_response_date timestamp,
    core_request varchar2(4000),
    core_response varchar2(4000),
    core_response_code varchar2(10),
    core_response_desc varchar2(1000),
    core_action_id number(19),
    core_transaction_id number(19)
);
