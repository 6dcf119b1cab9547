page.png
size: 4, 4
format: RGBA8888
filter: Nearest, Nearest
repeat: none
26,0,77,52,F65,S34,E104,M26,R1,a,foot018,16
  rotate: false
  xy: 0, 0
  size: 80, 80
  orig: 80, 80
  offset: 0, 0
  index: -1
26,0,91,66,F71,S35,E114,M28,R4,a,cloak009,11,SK21,25
  rotate: false
  xy: 0, 0
  size: 80, 80
  orig: 80, 80
  offset: 0, 0
  index: -1
27,-1,80,54,F68,S35,E108,M27,R1,a,weapon025,16
  rotate: false
  xy: 0, 0
  size: 80, 80
  orig: 80, 80
  offset: 0, 0
  index: -1
27,-1,96,68,F75,S35,E119,M28,R3,f,cloak004,12
  rotate: false
  xy: 0, 0
  size: 80, 80
  orig: 80, 80
  offset: 0, 0
  index: -1
