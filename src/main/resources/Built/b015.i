page.png
size: 4, 4
format: RGBA8888
filter: Nearest, Nearest
repeat: none
14,0,41,28,F35,S20,E56,M14,R1,a,head025,12
  rotate: false
  xy: 0, 0
  size: 80, 80
  orig: 80, 80
  offset: 0, 0
  index: -1
14,0,49,36,F38,S21,E62,M16,R4,a,foot016,8,SK27,25
  rotate: false
  xy: 0, 0
  size: 80, 80
  orig: 80, 80
  offset: 0, 0
  index: -1
15,-1,44,30,F38,S21,E60,M15,R1,a,weapon012,12
  rotate: false
  xy: 0, 0
  size: 80, 80
  orig: 80, 80
  offset: 0, 0
  index: -1
15,-1,54,38,F42,S21,E67,M16,R3,f,amulet013,9
  rotate: false
  xy: 0, 0
  size: 80, 80
  orig: 80, 80
  offset: 0, 0
  index: -1
15,-1,52,37,F41,S22,E65,M17,R7,fu,potion015,16,SK22,25
  rotate: false
  xy: 0, 0
  size: 80, 80
  orig: 80, 80
  offset: 0, 0
  index: -1
16,2,47,32,F41,S22,E64,M16,R1,a,weapon031,13
  rotate: false
  xy: 0, 0
  size: 80, 80
  orig: 80, 80
  offset: 0, 0
  index: -1
16,2,56,41,F45,S23,E71,M18,R2,u,foot005,8,SK7,20
  rotate: false
  xy: 0, 0
  size: 80, 80
  orig: 80, 80
  offset: 0, 0
  index: -1
999,-1,180,180,F50,S65,E90,M18,R999,a,amulet006,10
  rotate: false
  xy: 0, 0
  size: 120, 120
  orig: 120, 120
  offset: 0, 0
  index: -1
